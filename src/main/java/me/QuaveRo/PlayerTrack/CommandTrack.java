/*
 * Handles the track command for players by pointing the sender's compass at a target chosen from
 * the arguments. The target can be a typed x/z position, a named online player, another player
 * found nearby, or the spawn of the current world. The argument count picks the branch first, and
 * then the first argument's keyword picks the action. Each path replies to the player in chat,
 * while a call from a non-player only writes a log line.
 */
package me.QuaveRo.PlayerTrack;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CommandTrack implements CommandExecutor {
	/**
	 * Writes to the shared "Minecraft" logger rather than the plugin's own logger, so console
	 * notices carry no plugin prefix except the one in the text.
	 */
	Logger log = Logger.getLogger("Minecraft");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// getName is the registered command name, not the typed label, so an alias also passes
		// this check.
		if (cmd.getName().equalsIgnoreCase("track")) {
		      if (sender instanceof Player) {
		          //make the player variable to prevent repetitive casting
		          Player player = (Player)sender;
		        if (args.length == 0) {
		          player.sendMessage(ChatColor.DARK_RED + "--- " + ChatColor.GREEN + " PlayerTrack Help " + ChatColor.DARK_RED + " ----");
		          player.sendMessage(ChatColor.DARK_RED + "|" + ChatColor.DARK_GREEN + "     /track [coords]    " + ChatColor.DARK_RED + "|");
		          player.sendMessage(ChatColor.DARK_RED + "|" + ChatColor.DARK_GREEN + "      /track [help]     " + ChatColor.DARK_RED + "|");
		          player.sendMessage(ChatColor.DARK_RED + "|" + ChatColor.DARK_GREEN + "     /track [nearby]    " + ChatColor.DARK_RED + "|");
		          player.sendMessage(ChatColor.DARK_RED + "|" + ChatColor.DARK_GREEN + " /track [player] [name] " + ChatColor.DARK_RED + "|");
		          player.sendMessage(ChatColor.DARK_RED + "|" + ChatColor.DARK_GREEN + "     /track [reset]     " + ChatColor.DARK_RED + "|");
		          player.sendMessage(ChatColor.DARK_RED + "--- " + ChatColor.GREEN + " PlayerTrack Help " + ChatColor.DARK_RED + " ----");
		          } else if (args.length == 1) {
		      //1 (args[0]) argument detected
		            if (args[0].equalsIgnoreCase("coords")) {
		                player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [coords] [x] [z]");
		              }
		            else if (args[0].equalsIgnoreCase("help")) {
		            	// Re-dispatches the bare command, which lands in the zero-argument branch
		            	// above and prints the same help box.
		            	player.performCommand("track");
		              }
		            else if (args[0].equalsIgnoreCase("player")) {
		            	player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [player] [name]");
		            }
		            else if (args[0].equalsIgnoreCase("nearby")) {
		            	// Each pass widens the box by one block (0 to 199) and scans again; the
		            	// first player found ends the search, so the target is the nearest player.
		            	for (int i = 0; i < 200; i++) {
		            		// The arguments are half-sizes of a box centred on the sender: i
		            		// blocks each way on x and z, and a fixed 64 blocks up and down. The
		            		// sender is not in the list. If no player turns up by i = 199, no
		            		// message is sent and control falls through to return true.
		            		List<Entity> entities = player.getNearbyEntities(i, 64.0D, i);
		            	    for (Entity entity : entities) {
		            	        // The box also holds mobs and items, so the type is checked before
		            	        // the cast.
		            	        if (entity.getType().equals(EntityType.PLAYER)) {
		            	        	Player targetplayer = (Player) entity;
		            	        	Location loc = targetplayer.getLocation();
		            	        	player.setCompassTarget(loc);
		            	        	player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET +"] You have successfully set your compass point to " + targetplayer.getDisplayName());
		            	        	return true;
		            	        }
		            	    }		            	    
		            	}
		            }
		            else if (args[0].equalsIgnoreCase("reset")) {
		                // Uses the spawn of the world the sender is in now, so the result differs
		                // per world.
		                Location loc = player.getWorld().getSpawnLocation();
		                player.setCompassTarget(loc);
		                player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Your compass point has been reset!");
		            }
		            else {
		            	player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [help] for help.");
		            }
		          }
		          else if (args.length == 2)
		          {
			      //2 (args[0], args[1]) arguments detected
		            if (args[0].equalsIgnoreCase("coords")) {
		                player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [coords] [x] [z]");
		              }
		            else if (args[0].equalsIgnoreCase("player")) {
		                
		            	// getPlayer finds online players only and gives null otherwise, which is
		            	// what routes an offline name to the message below.
		            	if (player.getServer().getPlayer(args[1]) != null) {
		            		Player targetplayer = player.getServer().getPlayer(args[1]);
		                	Location loc = targetplayer.getLocation();
		                	player.setCompassTarget(loc);
		                	player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET +"] You have successfully set your compass point to " + targetplayer.getDisplayName());
		                }
		                else {
		                    player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] That player may be offline.");
		                }            
		            }
		            else {
		              player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [help] for help.");
		            }
		          }
		          else if (args.length == 3) {
		            if (args[0].equalsIgnoreCase("coords")) {
		                try {
		                  World world = player.getWorld();
		                  // A non-integer x or z makes parseInt throw NumberFormatException, which
		                  // the catch below answers with the usage hint.
		                  int x = Integer.parseInt(args[1]);
		                  // Only x and z come from the arguments; the height is fixed at 64. For
		                  // example, "/track coords 100 -250" aims at (100, 64, -250) and replies
		                  // "X:100, Z:-250".
		                  int y = 64;
		                  int z = Integer.parseInt(args[2]);
		                  Location loc = new Location(world, x, y, z);
		                  player.setCompassTarget(loc);
		                  player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] You have set your compass to X:" + x + ", Z:" + z);
		                } catch (NumberFormatException e) {
		                  player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [coords] [x] [z]");
		                }
		              }
		            else {
		              player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [help] for help.");
		            }
		          }
		          else {
		            player.sendMessage("[" + ChatColor.GREEN + "PlayerTrack" + ChatColor.RESET + "] Incorrect usage! Type /track [help] for help.");
		          }
		      } else {
		        // Console or other non-player senders get no reply; only this log line records the
		        // attempt.
		        log.info("[PlayerTrack] Track commands can only be used by players!");
		      } 
			// Returning true for every track call stops Bukkit from printing the usage text from
			// the plugin description.
			return true;
			}
		// False is returned only for commands other than track.
		return false;
	}
}
