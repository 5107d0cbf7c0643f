// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.*;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }

    /**
     * Writes a VarInt length and the UTF-8 bytes as Minecraft does, but skips its 32767-character
     * limit check.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int n = bytes.length;
        while ((n & ~0x7F) != 0) {
            writeByte((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        writeByte(n);
        writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        int n = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            n |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) break;
        }
        byte[] bytes = new byte[n];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
