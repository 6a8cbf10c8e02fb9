package me.dorsavex.floors;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
    /**
     * All game state is held in memory only; onDisable saves none of it.
     */
    public HashMap<String, String> hm = new HashMap<>();		//Players in a game: "Player Name" -> "Arena Name"
    public HashMap<String, String> cd = new HashMap<>();		//Arenas cooldowns: "Arena Name" -> "Status" ("game", "timer")
    public HashMap<String, Integer> pl = new HashMap<>();		//Players by arena: "Arena Name" -> ("Number of players")
    public HashMap<String, Integer> map = new HashMap<>();		//Arenas remaining timer: "Arena Name" -> "Time remaining"
    public HashMap<String, String> bonus = new HashMap<>();		//Players bonuses owned: "Player Name" -> Bonus ("Name of the bonus" = "null", "FIREBALL"...)
	
    @Override
    public void onEnable() {
        // Defaults allow 8 to 16 players per arena; copyDefaults writes them to config.yml without
        // overwriting values already set.
        getConfig().addDefault("The Floors.options.minPlayer", 8);
        getConfig().addDefault("The Floors.options.maxPlayer", 16);
        getConfig().addDefault("The Floors.number", 0);
        getConfig().options().copyDefaults(true);
        saveConfig();
    	CommandExecutor cmd = new Commands(this);
		// The floors command must be declared in plugin.yml, or getCommand returns null.
		getCommand("floors").setExecutor(cmd);
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new SignChange(this), this);
		// JoinArena, Timers and Scoreboards are built only here; PlayerDie gets its own
		// RandomBonus.
		pm.registerEvents(new SignClick(this, new JoinArena(this, new Timers(this, new Scoreboards(this), new RandomBonus()))), this);
		pm.registerEvents(new AntiDamages(this), this);
		pm.registerEvents(new PlayerDie(this, new RandomBonus()), this);
		pm.registerEvents(new InvClicker(this), this);
		pm.registerEvents(new LeftEvent(this), this);
    }
    
    @Override
    public void onDisable() {
    	
    }
    
}
