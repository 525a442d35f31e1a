/*
 * Stand-in for a Bukkit server, so that the plug-in can run here: no world, network or game. It
 * loads the plug-in that plugin.yml on the class path names, gives it the data folder
 * plugins/<name>, plays one action a line from standard input (see README) and prints what
 * players would see.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

	public static PrintStream out = System.out;
	public static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static final Set<String> ops = new HashSet<String>();
	public static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public static final PluginManager pluginManager = new PluginManager();
	/** plugin.yml's permissions section. */
	public static Map<String, Map<String, Object>> permissions;
	public static File dataFolder;
	private static final CommandSender CONSOLE = new CommandSender("CONSOLE");
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		start(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");){
			try{
				act(line);
			}catch(RuntimeException e){
				out.println("error: " + e);
			}
		}
		stop();
	}

	@SuppressWarnings("unchecked")
	public static void start(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File(pluginsFolder, description.get("name").toString());
		permissions = (Map<String, Map<String, Object>>) description.get("permissions");
		for(Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()){
			// A command with no usage in plugin.yml gets the text null, where Bukkit's default
			// usage is a slash and the command name.
			commands.put(c.getKey(), new PluginCommand(c.getKey(), String.valueOf(c.getValue().get("usage"))));
		}
		plugin = (JavaPlugin) Class.forName(description.get("main").toString()).newInstance();
		plugin.onEnable();
	}

	public static void stop(){
		plugin.onDisable();
		players.clear();
		commands.clear();
		pluginManager.listeners.clear();
	}

	/** Plays one action line: join, op, click, sign, quit, or a command. */
	public static void act(String line){
		String[] words = line.trim().split("\\s+");
		switch(words[0]){
		case "":
			return;
		case "join":
			Player joining = new Player(words[1], Integer.parseInt(words[2]));
			players.put(words[1], joining);
			pluginManager.callEvent(new PlayerJoinEvent(joining));
			return;
		case "op":
			ops.add(words[1].toLowerCase());
			return;
		case "quit":
			// Unlike on a Bukkit server, no quit event is fired.
			players.remove(player(words[1]).getName());
			return;
		case "click":
			click(player(words[1]), Integer.parseInt(words[2]));
			return;
		case "sign":
			pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, new Block(new Sign(line.trim().split("\\s+", 3)[2]))));
			return;
		default:
			if(words[0].startsWith("/")) command(CONSOLE, words, 0);
			else command(player(words[0]), words, 1);
		}
	}

	/** A click that no listener cancels takes the item out of the slot. */
	private static void click(Player p, int slot){
		if(p.menu == null) throw new IllegalArgumentException(p.getName() + " has no menu open");
		InventoryClickEvent event = new InventoryClickEvent(p, p.menu, slot);
		pluginManager.callEvent(event);
		if(event.isCancelled() || event.getCurrentItem() == null) return;
		print(p.getName(), "takes " + event.getCurrentItem() + " out of slot " + slot);
		event.getInventory().setItem(slot, null);
	}

	/** A false from the executor sends the command's usage line. */
	private static void command(CommandSender sender, String[] words, int at){
		String label = words[at].substring(1);
		PluginCommand c = commands.get(label.toLowerCase());
		if(c == null){
			sender.sendMessage("Unknown command.");
		}else if(!c.getExecutor().onCommand(sender, c, label, Arrays.copyOfRange(words, at + 1, words.length))){
			// The usage goes out as one message even if it spans lines, where Bukkit sends each
			// line separately.
			sender.sendMessage(c.getUsage().replace("<command>", label));
		}
	}

	private static Player player(String name){
		Player p = Bukkit.getPlayer(name);
		if(p == null) throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	public static Object permissionDefault(String permission){
		return permissions.containsKey(permission) ? permissions.get(permission).get("default") : null;
	}

	public static void print(String receiver, String text){
		out.println("[" + receiver + "] " + text);
	}
}
