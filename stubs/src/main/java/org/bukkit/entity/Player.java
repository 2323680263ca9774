// Stand-in for the Bukkit API's Player: an online player, whose messages are printed and kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final Location location;
	private Location compassTarget;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		compassTarget = location.world().getSpawnLocation();
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean performCommand(String line) {
		return getServer().dispatchCommand(this, line);
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world();
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location target) {
		compassTarget = target;
	}

	public String getDisplayName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Only other online players in the same world are returned, whereas Bukkit returns every kind
	 * of entity within the box.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for (Player other : getServer().getOnlinePlayers()) {
			Location at = other.getLocation();
			if (other != this && at.world() == getWorld() && Math.abs(at.x() - location.x()) <= x
					&& Math.abs(at.y() - location.y()) <= y && Math.abs(at.z() - location.z()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}
}
