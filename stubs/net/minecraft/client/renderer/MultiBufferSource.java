// Stand-in for Minecraft 1.20.1's MultiBufferSource: the stand-in draws into no buffers, so it is
// only handed on.
package net.minecraft.client.renderer;

public class MultiBufferSource {}
