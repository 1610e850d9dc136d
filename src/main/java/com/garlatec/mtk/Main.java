/*
 * Sells experience levels for in-game money and lets permitted players change the prices, which
 * are kept in the plugin config. Every command goes through onCommand, which reads the price
 * strings from the shared config field on each call, so a price set with sbp applies to the next
 * buylvl. Account creation and payment are not done here but by dispatching text command lines to
 * a "money" command.
 */
package com.garlatec.mtk;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Obtained once at construction; onCommand reads and writes prices through this object, and
     * saveConfig persists its changes.
     */
    FileConfiguration config = getConfig();

    //Sets config for plugin
    public void onEnable() {
        getConfig();
        // Copying defaults before saveDefaultConfig and saveConfig makes missing price keys get
        // the bundled default values.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getConfig().options().copyDefaults(true);
        saveConfig();
        getDataFolder().setWritable(true);
        Bukkit.getServer().getPluginManager().registerEvents(this,this);
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]){
        // Returning false makes Bukkit show the command's usage, so console senders get usage
        // instead of a result.
        if (!(sender instanceof Player)) return false;
        //p is the player who sent the command
        Player p = (Player) sender;
        //Get from config
        String buy1 = config.getString("buy1lvl");
        String buy5 = config.getString("buy5lvl");
        String buy10 = config.getString("buy10lvl");
        String buy15 = config.getString("buy15lvl");
        String buy30 = config.getString("buy30lvl");
        if (cmd.getName().equalsIgnoreCase("mtlvl")) {
            p.sendMessage("§7§lMoneyToLevel §8§lv0.8");
            p.sendMessage("§8§l/mtlvl help §7§lFor Help");
            p.sendMessage("§2§lBy Marlow ");
            if(args.length > 0 && args[0].equalsIgnoreCase("help")) {
                p.sendMessage("§7§lMoneyToLevel");
                p.sendMessage("§8/buylvl §71/5/10/30 §8|§2for Buy Level");
                p.sendMessage("§8/sbp §81/5/10/30 §9<Price>§8|§2 "
                        + "for Set Prices");
            }
        }
        //Enable MoneyToLvl Plugin
        if (cmd.getName().equalsIgnoreCase("enablemtlvl") && p.hasPermission("mtlvl.enable")) {
            //Create Account with name 'MoneyTolevel'
           getServer().dispatchCommand(getServer().getConsoleSender(), "money create MoneyTolevel");
        }
        //Buy LVL
        if (cmd.getName().equalsIgnoreCase("buylvl") && args.length > 0) {
            // Each tier check is independent and only 1, 5, 10, 15 and 30 match; any other
            // argument changes nothing.
            if (args[0].equalsIgnoreCase("1")) {
                p.setLevel(p.getLevel() + 1);
                // The level is raised before the payment runs as the player. For example, "/buylvl
                // 5" with buy5lvl set to 100 adds 5 levels, then runs "money pay MoneyTolevel
                // 100".
                getServer().dispatchCommand(p, "money pay MoneyTolevel " + buy1);
            }
            if (args[0].equalsIgnoreCase("5")) {
                p.setLevel(p.getLevel() + 5);
                getServer().dispatchCommand(p, "money pay MoneyTolevel " + buy5);
            }
            if (args[0].equalsIgnoreCase("10")) {
                p.setLevel(p.getLevel() + 10);
                getServer().dispatchCommand(p, "money pay MoneyTolevel " + buy10);
            }
            if (args[0].equalsIgnoreCase("15")) {
                p.setLevel(p.getLevel() + 15);
                getServer().dispatchCommand(p, "money pay MoneyTolevel " + buy15);
            }
            if (args[0].equalsIgnoreCase("30")) {
                p.setLevel(p.getLevel() + 30);
                getServer().dispatchCommand(p, "money pay MoneyTolevel " + buy30);
            }
        }

        //Set Price for lvls
        if (cmd.getName().equalsIgnoreCase("sbp") && p.hasPermission("mtlvl.setprice") && args.length > 1 && args[1].matches("\\d+")) {
                // The guard accepts only digit strings, so "250" is stored but "-5" or "2.5" are
                // rejected. The price is stored as text, the form buylvl reads it back in.
                if (args[0].equalsIgnoreCase("1")) {
                    p.sendMessage("§2lvl Price has changed!");
                    config.set("buy1lvl", args[1]);
                    getConfig().getInt("buy1lvl");
                }
                if (args[0].equalsIgnoreCase("5")) {
                    p.sendMessage("§2lvl Price has changed!");
                    config.set("buy5lvl", args[1]);
                    getConfig().getInt("buy5lvl");
                }
                if (args[0].equalsIgnoreCase("10")) {
                    p.sendMessage("§2lvl Price has changed!");
                    config.set("buy10lvl", args[1]);
                    getConfig().getInt("buy10lvl");
                }
                if (args[0].equalsIgnoreCase("15")) {
                    p.sendMessage("§2lvl Price has changed!");
                    config.set("buy15lvl", args[1]);
                    getConfig().getInt("buy15lvl");
                }
                if (args[0].equalsIgnoreCase("30")) {
                    p.sendMessage("§2lvl Price has changed!");
                    config.set("buy30lvl", args[1]);
                    getConfig().getInt("buy30lvl");
                }
                // The save runs whenever the guard passes, even if args[0] names no tier.
                saveConfig();
            }

        // Any command sent by a player reports success, including unmatched or unpermitted ones,
        // so no usage text is shown to players.
        return true;
        }

}
