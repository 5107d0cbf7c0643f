// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { DARK_RED, GRAY, BOLD, ITALIC }
