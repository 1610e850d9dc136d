// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final File dataFolder = new File("plugins", (String) getServer().description.get("name"));
    private final File configFile = new File(dataFolder, "config.yml");
    private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

    public FileConfiguration getConfig() { return config; }

    /**
     * Bukkit copies the bundled config.yml as is; this stub instead dumps the loaded values as
     * YAML.
     */
    public void saveDefaultConfig() { if (!configFile.exists()) saveConfig(); }

    public void saveConfig() { config.save(configFile); }

    public File getDataFolder() { return dataFolder; }

    public Server getServer() { return Bukkit.getServer(); }

    public void onEnable() { }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
