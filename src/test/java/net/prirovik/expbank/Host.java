package net.prirovik.expbank;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/**
 * Starts the stand-in server on a fresh plugins folder, and plays actions on it. The plug-in keeps
 * its instance in static fields, so each test class starts it once, in a JVM of its own.
 */
class Host {

	static final String P = "§7[§6ExpBank§7] ";
	static File data;

	/** Each file is given as a name followed by its text, written before the start. */
	static void start(String... files) throws Exception {
		File plugins = Files.createTempDirectory("plugins").toFile();
		data = new File(plugins, "ExpBank");
		data.mkdirs();
		for(int i = 0; i < files.length; i += 2) write(files[i], files[i + 1]);
		StandInServer.start(plugins);
	}

	static void write(String name, String text) throws Exception {
		Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
	}

	static String run(String... actions) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer.out = new PrintStream(bytes, true, "UTF-8");
		for(String action : actions) StandInServer.act(action);
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
