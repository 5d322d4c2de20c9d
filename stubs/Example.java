// The server's part; see README.
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        String yml = new String(Example.class.getResourceAsStream("/plugin.yml").readAllBytes());
        // Reads main by splitting the text, unlike Bukkit, which parses plugin.yml as YAML.
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).getConstructor().newInstance();
        Player first = new Player(30), second = new Player(150);
        Bukkit.join(first);
        plugin.onEnable();
        Bukkit.join(second);
        System.out.println(first.bars + " " + second.bars);
        first.ping = 250;
        Bukkit.tick(20);
        System.out.println(first.bars + " " + second.bars);
        Bukkit.quit(second);
        plugin.onDisable();
        System.out.println(first.bars + " " + second.bars);
    }
}
