package me.dorsavex.floors;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Values are game IDs, which also key pl and name each player's scoreboard objective.
     */
    public HashMap<String, String> hm = new HashMap<String, String>(); //[PlayerName:GameID]
    public HashMap<String, String> cd = new HashMap<String, String>();
    public HashMap<String, Integer> pl = new HashMap<String, Integer>(); //[GameID:PlayerNumber]
    public HashMap<String, Integer> map = new HashMap<String, Integer>();
    public HashMap<String, String> bonus = new HashMap<String, String>();

    public void onEnable(){
        getConfig().addDefault("The Floors.options.minPlayer", 8);
        getConfig().addDefault("The Floors.options.maxPlayer", 16);
        getConfig().addDefault("The Floors.number", 0);
        // Missing defaults are written into the saved file; values already set there are kept.
        getConfig().options().copyDefaults(true);
        saveConfig();

        CommandExecutor cmd = new Commands(this);
        getCommand("floors").setExecutor(cmd);

        PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new SignChange(this), this);
        // One JoinArena, Timers and Scoreboards chain is built here and reached through SignClick.
        pm.registerEvents(new SignClick(this, new JoinArena(this, new Timers(this, new Scoreboards(this),new RandomBonus()))), this);
        pm.registerEvents(new AntiDamages(this), this);
        // PlayerDie gets its own RandomBonus, separate from the one Timers holds.
        pm.registerEvents(new PlayerDie(this, new RandomBonus()), this);
        pm.registerEvents(new InvClicker(this), this);
        pm.registerEvents(new LeftEvent(this), this);
    }

    public void onDisable(){
    }


}
