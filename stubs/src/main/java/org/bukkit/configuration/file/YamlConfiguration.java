/* Stand-in for Bukkit's YamlConfiguration: the file is read and written with SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		if(!file.exists()) return config;
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)){
			Object data = new Yaml().load(reader);
			// A top level that is not a map is ignored without a message, where Bukkit logs an
			// invalid-configuration error.
			if(data instanceof Map) config.root.putAll((Map<String, Object>) data);
		}catch(IOException e){
			e.printStackTrace();
		}
		return config;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)){
			new Yaml(options).dump(root, writer);
		}
	}
}
