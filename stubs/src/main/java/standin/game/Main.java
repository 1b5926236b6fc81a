// Stand-in for Minecraft 1.16.5 (the game): starts the game with the mods on the classpath, then runs the player's
// commands, one a line from standard input, until "quit" or the end of the input. The arguments name datapack folders.
package standin.game;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.loader.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        List<Path> datapacks = new ArrayList<>();
        for (String arg : args) datapacks.add(Paths.get(arg));
        ModLoader.load(datapacks);
        Game game = new Game();
        System.out.println("Ready: type commands, one a line (quit to stop)");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line.trim());
            if (!game.run(line)) break;
        }
    }
}
