/*
 * Runs the text form of /expbank, which ExpBank picks when Type is command or all and CommandGui
 * is false. It dispatches on the argument count and the first word. Each subcommand checks, in
 * order, the sender's permission, that the named player is online, that the plugin's shared
 * expbank map has that name as a key and, for amounts, that the text parses as an int. Clear and
 * show read and write the map here, while deposit, withdraw and set pass the sender, target player
 * and amount to Traitement.
 */
package net.prirovik.expbank.commands;

import net.prirovik.expbank.Bank;
import net.prirovik.expbank.ExpBank;
import net.prirovik.expbank.utils.Traitement;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExpCmd implements CommandExecutor {

	private String prefix = "§7[§6ExpBank§7] ";

	/**
	 * Read once when the executor is built; onEnable sets the instance before creating this
	 * executor, so it is not null here.
	 */
	private ExpBank main = ExpBank.getInstance();
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("expbank")){
			// Console senders are refused before the cast below.
			if(!(sender instanceof Player)){
				sender.sendMessage("Only players can use this command.");
				return true;
			}

			Player p = (Player) sender;
			// With zero or one argument no subcommand can be complete, so only help is shown.
			if(args.length == 0){
				sendHelp(p, 0, args);
				return true;
			}

			if(args.length == 1){
				sendHelp(p, 1, args);
				return true;
			}

			if(args.length == 2){
				if(args[0].equalsIgnoreCase("clear")){
					if(p.hasPermission("expbank.clear")){
						if(Bukkit.getPlayer(args[1]) != null){
							// The map lookup uses args[1] exactly as typed, so the name must match
							// the stored key in case as well as spelling.
							if(main.expbank.containsKey(args[1])){
								// The map is changed first, and then the file; editBanksToConfig
								// writes the amount only if accounts.yml already has a section for
								// that name.
								main.expbank.replace(args[1], 0);
								new Bank(args[1], 0).editBanksToConfig();
								p.sendMessage(prefix + "Account cleared.");
								return true;
							}else{
								p.sendMessage(prefix + "§cThis player do not have any account.");
								return true;
							}
						}else{
							p.sendMessage(prefix + "§cThis player is not connected.");
							return true;
						}
					}else{
						p.sendMessage(prefix + "§cYou do not have the permission.");
						return true;
					}
				}else if(args[0].equalsIgnoreCase("show")){
					if(p.hasPermission("expbank.show")){
						if(Bukkit.getPlayer(args[1]) != null){
							if(main.expbank.containsKey(args[1])){
								// Only the wording changes when players look up their own account;
								// the amount shown is the same map value.
								if(p.getName().equals(args[1])){
									p.sendMessage(prefix + "You have " +  main.expbank.get(args[1]) + " levels in your ExpBank.");
								}else{
									p.sendMessage(prefix + "This player have " +  main.expbank.get(args[1]) + " levels in his ExpBank.");
								}
								return true;
							}else{
								p.sendMessage(prefix + "§cThis player do not have any account.");
								return true;
							}
						}else{
							p.sendMessage(prefix + "§cThis player is not connected.");
							return true;
						}
					}else{
						p.sendMessage(prefix + "§cYou do not have the permission.");
						return true;
					}
				}else{
					sendHelp(p, 2, args);
					return true;
				}
			}

			if(args.length == 3){
				if(args[0].equalsIgnoreCase("deposit")){
					if(p.hasPermission("expbank.deposit")){
						if(Bukkit.getPlayer(args[1]) != null){
							Player player = Bukkit.getPlayer(args[1]);
							if(main.expbank.containsKey(args[1])){
								// isInt rejects text such as "5.0" or a number beyond the int
								// range, so the parseInt on the next line cannot throw.
								if(ExpBank.getInstance().isInt(args[2])){
									int amount = Integer.parseInt(args[2]);
									Traitement.deposit(p, player, amount);
									return true;
								}else{
									p.sendMessage(prefix + "§cThe number you entered is not valide.");
								}
							}else{
								p.sendMessage(prefix + "§cThis player do not have any account.");
								return true;
							}
						}else{
							p.sendMessage(prefix + "§cThis player is not connected.");
							return true;
						}
					}else{
						p.sendMessage(prefix + "§cYou do not have the permission.");
						return true;
					}
				}else if(args[0].equalsIgnoreCase("withdraw")){
					if(p.hasPermission("expbank.withdraw")){
						if(Bukkit.getPlayer(args[1]) != null){
							Player player = Bukkit.getPlayer(args[1]);
							if(main.expbank.containsKey(args[1])){
								if(ExpBank.getInstance().isInt(args[2])){
									int amount = Integer.parseInt(args[2]);
									Traitement.withdraw(p, player, amount);
									return true;
								}else{
									p.sendMessage(prefix + "§cThe number you entered is not valide.");
								}
							}else{
								p.sendMessage(prefix + "§cThis player do not have any account.");
								return true;
							}
						}else{
							p.sendMessage(prefix + "§cThis player is not connected.");
							return true;
						}
					}else{
						p.sendMessage(prefix + "§cYou do not have the permission.");
						return true;
					}
				}else if(args[0].equalsIgnoreCase("set")){
					if(p.hasPermission("expbank.set")){
						if(Bukkit.getPlayer(args[1]) != null){
							Player player = Bukkit.getPlayer(args[1]);
							if(main.expbank.containsKey(args[1])){
								if(ExpBank.getInstance().isInt(args[2])){
									int amount = Integer.parseInt(args[2]);
									Traitement.set(p, player, amount);
									return true;
								}else{
									p.sendMessage(prefix + "§cThe number you entered is not valide.");
								}
							}else{
								p.sendMessage(prefix + "§cThis player do not have any account.");
								return true;
							}
						}else{
							p.sendMessage(prefix + "§cThis player is not connected.");
							return true;
						}
					}else{
						p.sendMessage(prefix + "§cYou do not have the permission.");
						return true;
					}
				}else{
					sendHelp(p, 0, args);
					return true;
				}
			}else{
				sendHelp(p, 0, args);
				return true;
			}
		}
		// Reached only when the command name is not expbank; every expbank path above that returns
		// gives true, so Bukkit prints no usage text for those.
		return false;
	}


	/**
	 * The i values 0 and 1 print the same general help; 2 picks the usage line that matches
	 * args[0], and any other value prints nothing.
	 */
	private void sendHelp(Player p, int i, String[] args){
		switch (i) {
		case 0:
			p.sendMessage(prefix + "Aide - ExpBank :");
			p.sendMessage(prefix + "§a/expbank §c<deposit | withdraw | set | clear>");
			break;
		case 1:
			p.sendMessage(prefix + "Aide - ExpBank :");
			p.sendMessage(prefix + "§a/expbank §c<deposit | withdraw | set | clear>");
			break;
		case 2:
			p.sendMessage(prefix + "Aide - ExpBank :");
			// For example "/expbank show" followed by a bad extra word is not a case here: case 2
			// is only reached with two arguments whose first word is neither clear nor show, so it
			// ends in the three-argument usage line.
			if(args[0].equalsIgnoreCase("clear")){
				p.sendMessage(prefix + "§a/expbank §c<clear> <player>");
			}else if(args[0].equalsIgnoreCase("show")){
				p.sendMessage(prefix + "§a/expbank §c<show> <player>");
			}else{
				p.sendMessage(prefix + "§a/expbank §c<deposit | withdraw | set | clear> <player> <amount>");
			}
			break;
		}
	}

}
