/*
 * Drives the stub server with scripted console lines and checks the plugin's German output for
 * console calls and player reports; each run loads the compiled plugin and its plugin.yml from
 * target/classes.
 */
package me.w0s.playerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class playerinfoTest {
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"target/classes"});
        // Only the green prefix followed by the dark-gray code is removed, so error lines coloured
        // dark red keep theirs, as the Alex check expects.
        return out.toString("UTF-8").replace("\u00a72[pInfo] \u00a78", "");
    }

    @Test
    public void console() throws Exception {
        String on = "[PlayerInfo] Plugin by plugindev\n[PlayerInfo] Plugin wurde ";
        assertEquals(on + "aktiviert!\nDieser Befehl ist nur f\u00fcr Spieler!\n/pinfo [Spieler]\n" + on + "deaktiviert!\n", run("pinfo", "/pinfo a b"));
    }

    @Test
    public void reports() throws Exception {
        // Join fields are name, health, exp, food level and level: Steve's health 20 and food 18
        // are shown halved as 10.0 and 9.0, and the lowercase "alex" still finds Alex.
        String out = run("join Steve 20 0.5 18 3", "join Alex 7 0.25 3 7", "as Steve pinfo", "as Steve pinfo alex", "as Alex pinfo Notch", "pinfo Steve");
        assertTrue(out.contains("[Steve] Dein Name: \u00a72Steve\n[Steve] Deine Gesundheit ist: 10.0\n[Steve] Deine XP: 0.5\n[Steve] Dein Hunger Level: 9.0\n"));
        assertTrue(out.contains("[Steve] Name: \u00a72Alex\n[Steve] Gesundheit: 3.5\n[Steve] XP Level: 7\n[Steve] Hunger Level: 1.5\n"));
        assertTrue(out.contains("[Alex] \u00a72[pInfo] \u00a74Spieler nicht online!\n[Alex] /pinfo [Spieler]\n"));
        assertTrue(out.contains("\nName: \u00a72Steve\nGesundheit: 10.0\nXP Level: 3\nHunger Level: 9.0\n"));
    }
}
