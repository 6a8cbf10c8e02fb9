/*
 * Handles the /floors command for players holding floors.command, editing arena data in the plugin
 * config and saving it after each change. Each arena lives under "The Floors.<name>", with a
 * floors count and one "x;y;z" block location per floor, numbered 1 up to that count, while "The
 * Floors.number" counts arenas. create and delete adjust that counter, add appends the sender's
 * current block position as the next floor, and remove drops the highest-numbered floor. Console
 * senders and unknown subcommands get no reply.
 */
package me.dorsavex.floors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

	private Main main;
	
	public Commands(Main main){
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {		
		if(cs instanceof Player){
		    Player p = (Player) cs;
		    if(label.equalsIgnoreCase("floors")
		    && p.hasPermission("floors.command")){
		    	// With no arguments or "help" the list is shown; "help" then also reaches the args
		    	// check below, where it matches no subcommand.
		    	if(args.length == 0
		    	|| args[0].equalsIgnoreCase("help")){
		    		//remember to update help when adding a command!!
		    		p.sendMessage("§a§m--------------§6 The Floors §a§m--------------");
		    		p.sendMessage("§9Subcommands list:");
		    		p.sendMessage("§bcreate <name> §d» Create the arena <name>");
		    		p.sendMessage("§bdelete <name> §d» Delete the arena <name>");
		    		p.sendMessage("§badd <name> §d» Add a floor to the arena <name>");
		    		p.sendMessage("§bremove <name> §d» Remove the last floor from the arena <name>");
		    		p.sendMessage("§bhelp §d» Display this message");
		    		p.sendMessage("§a§m--------------§6 The Floors §a§m--------------");
		    	}
		    	if(args.length >= 1){
		    		if(args[0].equalsIgnoreCase("create")){
		    			if(args.length >= 2){
		    				if(main.getConfig().getString("The Floors."+args[1]) == null){
		    					// The new arena starts with zero floors and the counter grows by
		    					// one, e.g. number 2 becomes 3.
		    					int i = main.getConfig().getInt("The Floors.number");
		    					main.getConfig().set("The Floors.number", 1+i);
		    					main.getConfig().set("The Floors."+args[1]+".floors", 0);
			    				main.saveConfig();
		    					p.sendMessage("§9§lThe Floors > §aArena §e"+args[1]+" §acreated!");
		    				}else{
		    					p.sendMessage("§9§lThe Floors > §cThe arena §e"+args[1]+" §calready exists!");
		    				}
		    			}else{
		    				p.sendMessage("§9§lThe Floors > §cYou have to specify a name!");
		    			}
		    		}
		    		else if(args[0].equalsIgnoreCase("add")){
		    			if(args.length >= 2){
		    				if(main.getConfig().getString("The Floors."+args[1]) != null){
		    					// The count is raised first and reread, so the location is stored
		    					// under the new count: an arena with 2 floors gets key 3 and
		    					// floors becomes 3.
		    					int length = main.getConfig().getInt("The Floors."+args[1]+".floors");
		    					main.getConfig().set("The Floors."+args[1]+".floors", 1+length);
		    					length = main.getConfig().getInt("The Floors."+args[1]+".floors");
		    					// Only block coordinates joined by ';' are stored; JoinArena and
		    					// PlayerDie split them back in x, y, z order.
		    					main.getConfig().set("The Floors."+args[1]+"."+length,
		    										 p.getLocation().getBlockX()+";"
		    										+p.getLocation().getBlockY()+";"
		    										+p.getLocation().getBlockZ());
		    					main.saveConfig();
		    					p.sendMessage("§9§lThe Floors > §aFloor added to the arena §e"+args[1]+"§a!");
		    				}else{
		    					p.sendMessage("§9§lThe Floors > §cThe arena §e"+args[1]+" §cdoesn't exist!");
		    				}
		    			}else{
		    				p.sendMessage("§9§lThe Floors > §cYou have to specify the arena you want to add the floor!");
		    			}
		    		}
		    		else if(args[0].equalsIgnoreCase("remove")){
		    			if(args.length >= 2){
		    				if(main.getConfig().getString("The Floors."+args[1]) != null){
		    					// This guard keeps the floor count from going below zero.
		    					if(main.getConfig().getInt("The Floors."+args[1]+".floors") > 0){
		    						int length = main.getConfig().getInt("The Floors."+args[1]+".floors");
		    						// The top key is cleared before the count drops, e.g. floors 3
		    						// removes key 3 and sets floors to 2.
		    						main.getConfig().set("The Floors."+args[1]+"."+length, null);
		    						// The count has not changed yet, so this rereads the same
		    						// value as length above.
		    						length = main.getConfig().getInt("The Floors."+args[1]+".floors");
		    						main.getConfig().set("The Floors."+args[1]+".floors", (length-1));
		    						main.saveConfig();
		    						p.sendMessage("§9§lThe Floors > §aFloor removed from the arena §e"+args[1]+"§a!");
		    					}else{
		    						p.sendMessage("§9§lThe Floors > §cThere is no floor at the arena §e"+args[1]+"§c!");
		    					}
		    				}else{
		    					p.sendMessage("§9§lThe Floors > §cThe arena §e"+args[1]+" §cdoesn't exist!");
		    				}
		    			}else{
		    				p.sendMessage("§9§lThe Floors > §cYou have to specify the arena you want to remove the floor!");
		    			}
		    		}
		    		
		    		else if(args[0].equalsIgnoreCase("delete")){
		    			if(args.length >= 2){
		    				if(main.getConfig().getString("The Floors."+args[1]) != null){
		    					// Clearing the arena path also drops its floors count and all its
		    					// floor locations, and the arena counter goes down by one.
		    					int i = main.getConfig().getInt("The Floors.number");
		    					main.getConfig().set("The Floors.number", i-1);
		    					main.getConfig().set("The Floors."+args[1], null);
			    				main.saveConfig();
		    					p.sendMessage("§9§lThe Floors > §aArena §e"+args[1]+" §adeleted!");
		    				}else{
		    					p.sendMessage("§9§lThe Floors > §cThe arena §e"+args[1]+" §cdoesn't exist!");
		    				}
		    			}else{
		    				p.sendMessage("§9§lThe Floors > §cYou have to specify the arena you want to delete!");
		    			}
		    		}
		    	}
		    }
		}
		// Returning true tells Bukkit the command was handled, so its usage text is never shown,
		// even for denied or console senders.
		return true;
	 
	}
	
}
