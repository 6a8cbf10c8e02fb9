// Stand-in for the Bukkit API's Server and for a Minecraft server hosting the plug-in: it loads
// the plug-in from plugin.yml and turns what players do into the events a server fires.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	public final List<Player> players = new ArrayList<>();
	public final World world = new World();
	public final CommandSender console = new CommandSender("CONSOLE");
	public JavaPlugin plugin;
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public static Server start() throws ReflectiveOperationException{
		Server server = new Server();
		Bukkit.server = server;
		server.plugin = JavaPlugin.load();
		return server;
	}

	public List<Player> getOnlinePlayers(){
		return players;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public BukkitScheduler getScheduler(){
		return scheduler;
	}

	public Player join(String name){
		Player p = new Player(name, world.getSpawnLocation());
		players.add(p);
		return p;
	}

	public void quit(Player p){
		pluginManager.callEvent(new PlayerQuitEvent(p));
		players.remove(p);
	}

	/** A typed line such as "/floors add a" goes to the executor of its command. */
	public void command(Player p, String line){
		String[] words = line.substring(1).split(" +");
		Command command = plugin.getCommand(words[0].toLowerCase());
		if(command == null){
			p.sendMessage("Unknown command.");
		}else{
			command.execute(p, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The sign at the player's block keeps the lines that the event leaves. */
	public void placeSign(Player p, String... lines){
		Location l = p.getLocation();
		SignChangeEvent e = pluginManager.callEvent(new SignChangeEvent(p, lines));
		if(!e.isCancelled()){
			world.getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()).state = new Sign(e.getLines());
		}
	}

	/** A right click with the held item, on the block or, where it is null, in the air. */
	public PlayerInteractEvent click(Player p, Block block){
		ItemStack held = p.getInventory().contents[p.getInventory().held];
		return pluginManager.callEvent(new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, held, block));
	}

	/** Whether the damage is taken. */
	public boolean damage(Player p, EntityDamageEvent.DamageCause cause){
		return !pluginManager.callEvent(new EntityDamageEvent(p, cause)).isCancelled();
	}

	public void hunger(Player p){
		FoodLevelChangeEvent e = pluginManager.callEvent(new FoodLevelChangeEvent(p, p.foodLevel-1));
		if(!e.isCancelled()){
			p.foodLevel = e.getFoodLevel();
		}
	}

	/** The player dies, drops what is left of his inventory and respawns at his bed spawn or the world's. */
	public void die(Player p, Player killer){
		p.killer = killer;
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.getInventory().contents));
		drops.removeIf(Objects::isNull);
		PlayerDeathEvent e = pluginManager.callEvent(new PlayerDeathEvent(p, drops,
				p.getName()+(killer == null ? " died" : " was slain by "+killer.getName())));
		if(e.getDeathMessage() != null){
			Bukkit.broadcastMessage(e.getDeathMessage());
		}
		world.entities.addAll(e.getDrops());
		p.getInventory().clear();
		p.teleport(p.bedSpawn != null ? p.bedSpawn : world.getSpawnLocation());
		pluginManager.callEvent(new PlayerRespawnEvent(p));
	}

	public void tick(long ticks){
		scheduler.tick(ticks);
	}
}
