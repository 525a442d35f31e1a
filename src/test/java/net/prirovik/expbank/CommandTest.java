/*
 * Drives the typed /expbank and /expreload commands through StandInServer, checking the messages
 * players receive and what lands in accounts.yml. All tests share one server started once in
 * start(), so each test uses its own player names to keep their accounts apart.
 */
package net.prirovik.expbank;

import static net.prirovik.expbank.Host.P;
import static net.prirovik.expbank.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** Typed commands, with the default config.yml. */
public class CommandTest {

	@BeforeClass
	public static void start() throws Exception {
		// No config.yml is written first, so the plugin copies its default one; accounts.yml holds
		// one account under the key c1 whose name is Carol and whose amount is negative.
		Host.start("accounts.yml", "c1:\n  name: Carol\n  amount: -4\n");
	}

	@Test
	public void startWritesConfigAndReadsNegativeAmountAsZero() throws Exception {
		assertTrue(Host.read("config.yml").contains("Type: all"));
		// Carol joins with 1 level, and her bank must show 0 rather than the -4 stored for that
		// name.
		assertEquals("[Carol] " + P + "You have 0 levels in your ExpBank.\n", run("join Carol 1", "Carol /expbank show Carol"));
	}

	@Test
	public void joinMakesAnAccountWithDefaultAmountOnce() throws Exception {
		ExpBank.getInstance().getConfig().set("DefaultAmount", 3);
		// Dan's bank starts at 3 and withdrawing 1 leaves 2; rejoining after quit must keep 2
		// instead of granting DefaultAmount again.
		run("join Dan 10", "Dan /expbank withdraw Dan 1", "quit Dan", "join Dan 11");
		assertTrue(run("Dan /expbank show Dan").contains("You have 2 levels"));
		assertTrue(Host.read("accounts.yml").contains("Dan:\n  name: Dan\n  amount: 2"));
		// A negative DefaultAmount must give a new account 0 levels.
		ExpBank.getInstance().getConfig().set("DefaultAmount", -2);
		assertTrue(run("join Eve 1", "Eve /expbank show Eve").contains("You have 0 levels"));
	}

	@Test
	public void helpForNoneOneUnknownOrTooManyArgumentsAndForTwo() throws Exception {
		run("join Hal 0");
		// The general help is two messages, the title and the subcommand list.
		String general = P + "Aide - ExpBank :\n[Hal] " + P + "§a/expbank §c<deposit | withdraw | set | clear>\n";
		// No argument, a lone subcommand, an unknown subcommand and four arguments all get the
		// general help.
		for(String args : new String[]{"", " deposit", " foo Hal 1", " deposit Hal 1 2"}){
			assertEquals("[Hal] " + general, run("Hal /expbank" + args));
		}
		// A known subcommand with only the player named gets a line ending with that subcommand's
		// arguments.
		assertTrue(run("Hal /expbank deposit Hal").endsWith("<player> <amount>\n"));
	}

	@Test
	public void showOwnAndOtherAccount() throws Exception {
		run("join Ivy 0", "join Jon 0");
		assertTrue(run("Ivy /expbank show Ivy").contains("You have 0 levels in your ExpBank."));
		assertTrue(run("Ivy /expbank show Jon").contains("This player have 0 levels in his ExpBank."));
	}

	@Test
	public void depositWithdrawSetAndClearMoveLevelsAndAccount() throws Exception {
		run("join Kim 40", "op Kim");
		// Kim has 40 levels: depositing 5 sets them to 35 and the account to 5, then withdrawing 2
		// gives 37 levels and 3 in the account.
		assertEquals("[Kim] levels: 35\n[Kim] " + P + "You successfuly deposed 5 levels to your account.\n", run("Kim /expbank deposit Kim 5"));
		assertTrue(Host.read("accounts.yml").contains("Kim:\n  name: Kim\n  amount: 5"));
		assertEquals("[Kim] levels: 37\n[Kim] " + P + "You successfuly withdrawed 2 levels to your account.\n", run("Kim /expbank withdraw Kim 2"));
		assertTrue(Host.read("accounts.yml").contains("amount: 3"));
		// Set and clear need op, which Kim was given above.
		assertTrue(run("Kim /expbank set Kim 900").contains("You successfuly set 900 levels to your account."));
		assertTrue(Host.read("accounts.yml").contains("amount: 900"));
		assertTrue(run("Kim /expbank clear Kim").contains("Account cleared."));
		assertTrue(Host.read("accounts.yml").contains("Kim:\n  name: Kim\n  amount: 0"));
	}

	@Test
	public void refusedAmountsChangeNothing() throws Exception {
		run("join Lea 10", "op Lea");
		// Zero and negative amounts, amounts above MaxAmount, and amounts beyond the player's
		// levels or the bank's balance are each refused with their own message.
		assertTrue(run("Lea /expbank deposit Lea 0").contains("§cThis number must be positive."));
		assertTrue(run("Lea /expbank withdraw Lea -1").contains("§cThis number must be positive."));
		assertTrue(run("Lea /expbank set Lea 1001").contains("§cThis number is too high."));
		assertTrue(run("Lea /expbank deposit Lea 11").contains("§cThis player does not have enough levels."));
		assertTrue(run("Lea /expbank withdraw Lea 1").contains("§cYou do not have enough levels in your ExpBank."));
		// A non-number makes the executor return false, so StandInServer follows the error with
		// the command's usage line.
		assertEquals("[Lea] " + P + "§cThe number you entered is not valide.\n[Lea] /expbank <deposit | withdraw | set | clear | show> <player> [amount]\n",
				run("Lea /expbank deposit Lea five"));
		// MaxAmount is read at each command, so lowering it in memory refuses 6 at once; it is
		// then put back to 1000.
		ExpBank.getInstance().getConfig().set("MaxAmount", 5);
		assertTrue(run("Lea /expbank deposit Lea 6").contains("§cThis number is too high."));
		ExpBank.getInstance().getConfig().set("MaxAmount", 1000);
		// After all the refusals, Lea's bank is still empty.
		assertTrue(run("Lea /expbank show Lea").contains("You have 0 levels"));
	}

	@Test
	public void refusedSenderAndTarget() throws Exception {
		run("join Max 10");
		// Max is not op, so set and clear are refused.
		assertTrue(run("Max /expbank set Max 5").contains("§cYou do not have the permission."));
		assertTrue(run("Max /expbank clear Max").contains("§cYou do not have the permission."));
		assertTrue(run("Max /expbank deposit Nobody 1").contains("§cThis player is not connected."));
		// The lowercase name finds no account, though Max has one under that name with a capital
		// letter.
		assertTrue(run("Max /expbank show max").contains("§cThis player do not have any account."));
		assertEquals("[CONSOLE] Only players can use this command.\n", run("/expbank show Max"));
		// The refused set must have left the bank below 5.
		assertFalse(run("Max /expbank show Max").contains("You have 5"));
	}

	@Test
	public void reloadReadsConfigAndAccountsAndCreatesMissingOnes() throws Exception {
		run("join Ned 0", "join Ola 0");
		// Ned's account is dropped from memory, Ola's balance on disk becomes 42 and DefaultAmount
		// on disk becomes 7, so the reload has something to read.
		ExpBank.getInstance().expbank.remove("Ned");
		Host.write("accounts.yml", "Ola:\n  name: Ola\n  amount: 42\n");
		String config = Host.read("config.yml");
		Host.write("config.yml", config.replace("DefaultAmount: 0", "DefaultAmount: 7"));
		String out = run("/expreload");
		// The original config is written back and reloaded so that later tests see DefaultAmount 0
		// again.
		Host.write("config.yml", config);
		ExpBank.getInstance().reloadConfig();
		// The reload tells online players, reads Ola's 42 from the file and gives Ned a new
		// account of 7, written to accounts.yml.
		assertTrue(out.contains("[Ned] " + P + "Config reloaded.") && out.endsWith("[CONSOLE] /expreload\n"));
		assertTrue(run("Ola /expbank show Ola").contains("You have 42 levels"));
		assertTrue(Host.read("accounts.yml").contains("Ned:\n  name: Ned\n  amount: 7"));
		// An argument to /expreload gets a hint, followed by the usage line.
		assertTrue(run("/expreload now").startsWith("[CONSOLE] " + P + "Just use §a/expreload\n[CONSOLE] /expreload"));
	}
}
