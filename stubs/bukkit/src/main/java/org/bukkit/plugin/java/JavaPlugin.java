// Stand-in for the Bukkit API: a plug-in as a server loads it from plugin.yml, with its
// config.yml in plugins/<name>/ below the folder the server runs in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	/** Creates the main class that plugin.yml names, with its commands, and enables it. */
	public static JavaPlugin load() throws ReflectiveOperationException{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.configFile = new File("plugins/"+description.get("name"), "config.yml");
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		return plugin;
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	/**
	 * Reads only plugins/<name>/config.yml, unlike Bukkit, which also takes the config.yml packed
	 * in the plug-in as defaults, so missing keys stay unset here.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			Map<String, Object> root = null;
			if(configFile.exists()){
				try(InputStream in = Files.newInputStream(configFile.toPath())){
					root = new Yaml().load(in);
				}catch(IOException e){
					throw new UncheckedIOException(e);
				}
			}
			config = new FileConfiguration(root == null ? new LinkedHashMap<>() : root);
		}
		return config;
	}

	public void saveConfig(){
		try{
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), getConfig().saveToString().getBytes("UTF-8"));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
