// Stand-in for the Bukkit API's Entity: a thing in a world.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	EntityType getType();

	Location getLocation();
}
