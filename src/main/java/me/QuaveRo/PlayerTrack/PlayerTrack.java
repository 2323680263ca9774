/*
 * Plugin entry point: enabling it logs a notice and hands the track command to one CommandTrack
 * executor; disabling only logs.
 */
package me.QuaveRo.PlayerTrack;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerTrack extends JavaPlugin {
	
	@Override
	public void onEnable(){
		getLogger().info("PlayerTrack 1.0 has been enabled!");
		// getPluginCommand finds track only if it is declared in the plugin description.
		Bukkit.getServer().getPluginCommand("track").setExecutor(new CommandTrack());
	}
 
	@Override	
	public void onDisable(){
		getLogger().info("PlayerTrack 1.0 has been disabled.");
	}
}
