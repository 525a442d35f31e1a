/*
 * Drives the account menu through StandInServer with CommandGui true, so /expbank opens the
 * two-row menu; checks that clicks move levels, reopen the menu and never take its items.
 */
package net.prirovik.expbank;

import static net.prirovik.expbank.Host.P;
import static net.prirovik.expbank.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/** The account menu, with CommandGui: true. */
public class GuiTest {

	static final String MENU = "opens \"ExpBank - Account\", 2 rows\n";

	@BeforeClass
	public static void start() throws Exception {
		Host.start("config.yml", "Type: all\nCommandGui: true\nMaxAmount: 1000\nDefaultAmount: 0\n");
	}

	@Test
	public void commandOpensTheMenuWithTheBalance() throws Exception {
		// Slot 5 holds a stack of 1, so Ann deposits one level; reopening shows that balance in
		// slot 9.
		run("join Ann 9", "Ann /expbank", "click Ann 5");
		String out = run("Ann /expbank");
		assertTrue(out.startsWith("[Ann] " + MENU) && out.contains("  9: §6You have 1 levels x1"));
		assertEquals("[CONSOLE] Only players can use this command.\n", run("/expbank"));
	}

	@Test
	public void clicksDepositWithdrawAndQuitWithoutTakingItems() throws Exception {
		run("join Bob 20", "Bob /expbank");
		// Slot 6 holds 5: Bob drops from 20 to 15 levels, and the menu closes and reopens showing
		// 5.
		String out = run("click Bob 6");
		assertTrue(out.startsWith("[Bob] levels: 15\n[Bob] " + P + "You successfuly deposed 5 levels to your account.\n[Bob] closes"));
		assertTrue(out.contains(MENU) && out.contains("You have 5 levels"));
		assertTrue(Host.read("accounts.yml").contains("Bob:\n  name: Bob\n  amount: 5"));
		// Slot 2 withdraws the 5 again; slots 9 and 4 fall outside both ranges and only cancel the
		// click.
		out = run("click Bob 2", "click Bob 9", "click Bob 4");
		assertTrue(out.startsWith("[Bob] levels: 20\n") && out.contains("You have 0 levels"));
		assertTrue(Host.read("accounts.yml").contains("amount: 0"));
		assertEquals("[Bob] closes \"ExpBank - Account\"\n", run("click Bob 17"));
		assertFalse(out.contains("takes"));
	}

	@Test
	public void refusedClicksChangeNothing() throws Exception {
		run("join Cid 3", "Cid /expbank");
		// Cid's 3 levels are fewer than slot 7's stack and the bank is empty, so both clicks are
		// refused.
		assertEquals("[Cid] " + P + "§cYou do not have enough levels to deposit.\n", run("click Cid 7"));
		assertEquals("[Cid] " + P + "§cYour ExpBank does not have enough levels.\n", run("click Cid 3"));
		// Denying expbank.deposit by default refuses the deposit; the default is restored
		// afterwards.
		StandInServer.permissions.get("expbank.deposit").put("default", false);
		assertEquals("[Cid] " + P + "§cYou do not have the permission.\n", run("click Cid 5"));
		StandInServer.permissions.get("expbank.deposit").put("default", true);
	}
}
