// Stand-in for the Bukkit API's Location: a point in a world.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
