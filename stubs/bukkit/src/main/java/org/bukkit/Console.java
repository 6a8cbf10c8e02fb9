// Stand-in for a Minecraft server's console: starts the server stand-in with the plug-in loaded,
// then plays each line typed on standard input, one action a line, until the input ends.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Console {
	static final String USAGE = "Lines: join NAME | op NAME | wait SECONDS | look NAME | NAME /COMMAND ARGS"
			+" | NAME tp X Y Z | NAME sign L1|L2|L3|L4 | NAME click X Y Z | NAME use SLOT"
			+" | NAME damage ENTITY_ATTACK|FALL|FIRE | NAME hunger | NAME die [KILLER] | NAME quit";

	public static void main(String[] args) throws Exception{
		CommandSender.echo = true;
		Server server = Server.start();
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;){
			int entities = server.world.entities.size();
			try{
				play(server, line.trim());
			}catch(RuntimeException e){
				System.out.println(USAGE);
			}
			for(Object entity : server.world.entities.subList(entities, server.world.entities.size())){
				System.out.println("spawned "+entity.getClass().getSimpleName());
			}
		}
	}

	static void play(Server server, String line){
		String[] w = line.split(" +");
		if(w[0].equals("join")){
			server.join(w[1]);
		}else if(w[0].equals("op")){
			player(server, w[1]).op = true;
		}else if(w[0].equals("wait")){
			server.tick(Math.round(20*Double.parseDouble(w[1])));
		}else if(w[0].equals("look")){
			look(player(server, w[1]));
		}else{
			Player p = player(server, w[0]);
			String rest = line.substring(w[0].length()).trim();
			if(rest.startsWith("/")){
				server.command(p, rest);
			}else if(w[1].equals("tp")){
				p.teleport(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			}else if(w[1].equals("sign")){
				String[] lines = Arrays.copyOf(rest.substring(4).trim().split("\\|", 4), 4);
				Arrays.setAll(lines, i -> lines[i] == null ? "" : lines[i]);
				server.placeSign(p, lines);
			}else if(w[1].equals("click")){
				server.click(p, p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])));
			}else if(w[1].equals("use")){
				p.getInventory().held = Integer.parseInt(w[2]);
				server.click(p, null);
			}else if(w[1].equals("damage")){
				System.out.println(server.damage(p, DamageCause.valueOf(w[2].toUpperCase())) ? "damage taken" : "damage cancelled");
			}else if(w[1].equals("hunger")){
				server.hunger(p);
				System.out.println("food level "+p.foodLevel);
			}else if(w[1].equals("die")){
				server.die(p, w.length > 2 ? player(server, w[2]) : null);
				System.out.println(p.getName()+" respawned at "+p.getLocation());
			}else if(w[1].equals("quit")){
				server.quit(p);
			}else{
				throw new IllegalArgumentException(line);
			}
		}
	}

	static Player player(Server server, String name){
		return server.players.stream().filter(p -> p.getName().equals(name)).findFirst().get();
	}

	static void look(Player p){
		System.out.println(p.getName()+" at "+p.getLocation()+", velocity "+p.velocity+", effects "+p.effects);
		ItemStack[] contents = p.getInventory().contents;
		for(int slot = 0; slot < contents.length; slot++){
			if(contents[slot] != null){
				System.out.println("  slot "+slot+": "+contents[slot]);
			}
		}
		for(Objective o : p.getScoreboard().objectives.values()){
			if(o.getDisplaySlot() == DisplaySlot.SIDEBAR){
				System.out.println("  sidebar "+o.getDisplayName());
				o.scores.entrySet().stream().sorted(Map.Entry.comparingByValue((a, b) -> b.getScore()-a.getScore()))
						.forEach(s -> System.out.println("    "+s.getKey()+" "+s.getValue().getScore()));
			}
		}
	}
}
