// Stand-in.
package net.minecraft.core;
public record SectionPos(int x, int y, int z) {
	public static int blockToSectionCoord(int coord) { return coord >> 4; }
}
