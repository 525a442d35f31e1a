/*
 * Checks that a deposit written to accounts.yml is read back after StandInServer stops and starts
 * again on the same plugins folder, which holds the default config.
 */
package net.prirovik.expbank;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.StandInServer;

public class RestartTest {

	@Test
	public void balancesSurviveARestart() throws Exception {
		Host.start();
		Host.run("join Gus 40", "Gus /expbank deposit Gus 5");
		StandInServer.stop();
		StandInServer.start(Host.data.getParentFile());
		assertTrue(Host.run("join Gus 35", "Gus /expbank show Gus").contains("You have 5 levels in your ExpBank."));
	}
}
