// Stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.Level;
public class ClientLevel extends Level {
	public final Set<SectionPos> dirtySections = new LinkedHashSet<>();
	/**
	 * Records the 27 sections around the given one in a set in this stub, instead of scheduling
	 * their meshes for rebuild as the game does.
	 */
	public void setSectionDirtyWithNeighbors(int x, int y, int z) {
		for (int i = 0; i < 27; i++) dirtySections.add(new SectionPos(x + i % 3 - 1, y + i / 3 % 3 - 1, z + i / 9 - 1));
	}
}
