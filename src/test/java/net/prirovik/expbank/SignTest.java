/*
 * Runs the plugin with Type: sign, where /expbank only points to signs and a right click on a bank
 * sign opens the account menu.
 */
package net.prirovik.expbank;

import static net.prirovik.expbank.Host.P;
import static net.prirovik.expbank.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Sign mode, with Type: sign. */
public class SignTest {

	@BeforeClass
	public static void start() throws Exception {
		Host.start("config.yml", "Type: sign\nCommandGui: false\nMaxAmount: 1000\nDefaultAmount: 0\n");
	}

	@Test
	public void commandPointsToTheSigns() throws Exception {
		run("join Dee 0");
		assertEquals("[Dee] " + P + "Right click on a sign with §a[ExpBank]§r on its first line to use your ExpBank.\n", run("Dee /expbank"));
	}

	@Test
	public void bankSignOpensTheMenuOnlyOutsideCommandMode() throws Exception {
		run("join Flo 10");
		// The first line matches [ExpBank] ignoring case, and the menu works as under the command.
		assertTrue(run("sign Flo [expbank]").startsWith("[Flo] opens \"ExpBank - Account\", 2 rows\n"));
		assertTrue(run("click Flo 6").contains("You have 5 levels"));
		// A sign with any other first line produces no output.
		assertEquals("", run("sign Flo [Shop]"));
		// Type is read on each click, so switching it to command in memory makes bank signs do
		// nothing; it is set back to sign afterwards.
		ExpBank.getInstance().getConfig().set("Type", "command");
		assertEquals("", run("sign Flo [ExpBank]"));
		ExpBank.getInstance().getConfig().set("Type", "sign");
	}
}
