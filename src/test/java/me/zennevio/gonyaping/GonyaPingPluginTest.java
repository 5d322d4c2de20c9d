/*
 * Drives GonyaPingPlugin through the server stubs: Bukkit.join and quit fire the registered event
 * handlers, Bukkit.tick advances the timer, and each assertion compares a player's boss-bar list
 * rendered as title, color and progress. Every test starts from an empty server, because Bukkit
 * keeps its players, listeners and tasks in static lists.
 */
package me.zennevio.gonyaping;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class GonyaPingPluginTest {
    private static final String AT_30 = bar(30, "§aMükemmel§7) GREEN 1.0");
    private final GonyaPingPlugin plugin = new GonyaPingPlugin();
    private final Player player = new Player(30);

    /**
     * Builds the expected text of a one-bar list: the brackets come from the list, and shown
     * supplies the rating, the closing color code, the color and the progress.
     */
    private static String bar(int ping, String shown) {
        return "[§c[GONYA] §7| §ePinginiz: §a" + ping + "ms §7(" + shown + "]";
    }

    @Before
    public void emptyServer() {
        Bukkit.reset();
    }

    @Test
    public void enableShowsOnlinePlayersABar() {
        Bukkit.join(player);
        plugin.onEnable();
        assertEquals(AT_30, player.bars.toString());
    }

    @Test
    public void joinShowsABar() {
        plugin.onEnable();
        Bukkit.join(player);
        assertEquals(AT_30, player.bars.toString());
    }

    @Test
    public void quitHidesOnlyThatPlayersBar() {
        Player other = new Player(30);
        plugin.onEnable();
        Bukkit.join(player);
        Bukkit.join(other);
        Bukkit.quit(player);
        assertEquals("[]", player.bars.toString());
        assertEquals(AT_30, other.bars.toString());
    }

    @Test
    public void timerFollowsPingAfter20TicksThenEvery40() {
        int[] pings = {50, 51, 100, 101, 200, 201};
        String good = "§eİyi§7) YELLOW 0.8", fair = "§cOrta§7) RED 0.5";
        String[] shown = {"§aMükemmel§7) GREEN 1.0", good, good, fair, fair, "§4Kötü§7) PURPLE 0.2"};
        Player[] players = new Player[6];
        for (int i = 0; i < 6; i++) Bukkit.join(players[i] = new Player(pings[i]));
        plugin.onEnable();
        // The first run comes at tick 20, so at tick 19 the 201 ms bar is already purple but still
        // shows progress 1.0.
        Bukkit.tick(19);
        assertEquals(bar(201, "§4Kötü§7) PURPLE 1.0"), players[5].bars.toString());
        Bukkit.tick(1);
        for (int i = 0; i < 6; i++) assertEquals(bar(pings[i], shown[i]), players[i].bars.toString());
        players[0].ping = 201;
        // With a period of 40, the new ping appears at tick 60, not at tick 59.
        Bukkit.tick(39);
        assertEquals(bar(50, shown[0]), players[0].bars.toString());
        Bukkit.tick(1);
        assertEquals(bar(201, shown[5]), players[0].bars.toString());
    }

    @Test
    public void disableStopsTimerAndHidesBars() {
        Bukkit.join(player);
        plugin.onEnable();
        plugin.onDisable();
        assertTrue(Bukkit.tasks.isEmpty());
        assertEquals("[]", player.bars.toString());
    }
}
