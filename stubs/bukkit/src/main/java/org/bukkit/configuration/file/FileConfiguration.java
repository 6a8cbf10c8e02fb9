// Stand-in for the Bukkit API: config.yml's values by dot-separated path, a section being a map.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> root;
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(Map<String, Object> root){
		this.root = root;
	}

	public Object get(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/** The text of any value present, a section's too. */
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Null removes the value or the whole section. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length-1; i++){
			Object next = section.get(keys[i]);
			if(!(next instanceof Map)){
				section.put(keys[i], next = new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) next;
		}
		if(value == null){
			section.remove(keys[keys.length-1]);
		}else{
			section.put(keys[keys.length-1], value);
		}
	}

	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}

	public FileConfiguration options(){
		return this;
	}

	/** Fills in each default whose path holds no value; values already set are kept. */
	public void copyDefaults(boolean copy){
		if(copy){
			defaults.forEach((path, value) -> {
				if(get(path) == null){
					set(path, value);
				}
			});
		}
	}

	public String saveToString(){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}
}
