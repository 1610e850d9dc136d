/*
 * Drives the plug-in end to end through the stub server: each test passes permissions as
 * arguments, types command lines on standard input, and checks the captured console output or the
 * config.yml written to disk.
 */
package com.garlatec.mtk;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.Test;

public class MainTest {
    static final Path CONFIG = Paths.get("plugins/MoneyToLevel/config.yml");
    static final String PAY = "Player issued server command: /money pay MoneyTolevel ";

    static String run(String lines, String... permissions) throws Exception {
        // Deleting the file first makes every run start from the default config, so a price set by
        // one run cannot carry into the next.
        Files.deleteIfExists(CONFIG);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(permissions);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void enable() throws Exception {
        run("");
        assertTrue(Files.readString(CONFIG).contains("buy30lvl: 3000"));
        assertTrue(Bukkit.getServer().getPluginManager().listeners.get(0) instanceof Main);
    }

    @Test
    public void mtlvlHelp() throws Exception {
        assertFalse(run("/mtlvl\n").contains("Buy Level"));
        assertTrue(run("/mtlvl help\n").contains("Buy Level"));
        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "mtlvl");
    }

    @Test
    public void enablemtlvl() throws Exception {
        assertTrue(run("/enablemtlvl\n", "mtlvl.enable").endsWith("CONSOLE issued server command: /money create MoneyTolevel\n"));
        assertFalse(run("/enablemtlvl\n").contains("money"));
    }

    @Test
    public void buylvl() throws Exception {
        // Levels add up, so 1 then 5 gives level 6, and a /buylvl with no number adds no output
        // after its echo.
        assertTrue(run("/buylvl 1\n/buylvl 5\n/buylvl\n").endsWith("level 6\n" + PAY + "500\nPlayer issued server command: /buylvl\n"));
    }

    @Test
    public void sbp() throws Exception {
        // The bad price x must not replace 250, so the later /buylvl 5 pays 250.
        assertTrue(run("/sbp 5 250\n/sbp 5 x\n/buylvl 5\n", "mtlvl.setprice").endsWith(PAY + "250\n"));
        assertTrue(Files.readString(CONFIG).contains("buy5lvl: '250'"));
        assertTrue(run("/sbp 5 250\n/buylvl 5\n").endsWith(PAY + "500\n"));
    }
}
