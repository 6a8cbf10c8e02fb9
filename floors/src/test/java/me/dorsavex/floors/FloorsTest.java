/*
 * Runs the plug-in end to end on the server from the stubs folder. Commands, sign placement,
 * clicks, ticks, damage, hunger, deaths and quits go in as events. Each case then checks the
 * messages sent, the config paths, inventories, scoreboards and Main's maps. The helpers build on
 * each other: arena() writes arena a and its join sign, join() adds a player who clicks that sign,
 * and last() and sidebar() read the results. Time passes only through server.tick. In the
 * countdown case the 30-second notice comes on tick 601 and the game starts on tick 1201, so later
 * cases tick 1201 or more before fighting.
 */
package me.dorsavex.floors;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.Before;
import org.junit.Test;

/** Each case starts a server stand-in, which loads the plug-in from plugin.yml, on an empty plugins/ folder. */
public class FloorsTest {
	/**
	 * Each plug-in message checked here begins with this prefix; § followed by one character is a
	 * colour or format code.
	 */
	static final String PREFIX = "§9§lThe Floors > ";
	Server server;
	Main main;
	Player op;

	@Before
	public void start() throws Exception{
		// Wiping plugins/ first means config.yml holds only the defaults written by this start,
		// which the defaults case reads back.
		delete(new File("plugins"));
		// start() also points Bukkit.server at this new server, so the plug-in reaches this case's
		// players and scheduler.
		server = Server.start();
		main = (Main) server.plugin;
		op = server.join("Op");
		// Player.hasPermission returns op, so only this player can run /floors commands, as
		// helpNeedsThePermission shows.
		op.op = true;
	}

	/**
	 * listFiles gives null for a plain file or a missing path, which ends the recursion; a failed
	 * delete is ignored.
	 */
	static void delete(File f){
		File[] children = f.listFiles();
		for(File child : children == null ? new File[0] : children){
			delete(child);
		}
		f.delete();
	}

	static String last(CommandSender p){
		// With no message at all, size()-1 is -1 and get throws IndexOutOfBoundsException.
		return p.messages.get(p.messages.size()-1);
	}

	/** Arena "a" with its floors at y 10, 20…, started by 2 players, and its join sign at the spawn. */
	Block arena(int floors){
		// Set in memory only and before any join, so two joins are enough to start the countdown.
		main.getConfig().set("The Floors.options.minPlayer", 2);
		server.command(op, "/floors create a");
		// Each /floors add stores the op's block as the next floor, so floor i is at y 10*i:
		// arena(2) gives y 10 and 20.
		for(int i = 1; i <= floors; i++){
			op.teleport(new Location(server.world, 5, 10*i, 5));
			server.command(op, "/floors add a");
		}
		op.teleport(server.world.getSpawnLocation());
		server.placeSign(op, "", "[Floors]", "a", "");
		// placeSign put the sign at the op's block, the spawn at 0, 64, 0, so this block holds it.
		return server.world.getBlockAt(0, 64, 0);
	}

	Player join(Block sign, String name){
		Player p = server.join(name);
		server.click(p, sign);
		return p;
	}

	static Objective sidebar(Player p){
		// The objective is named after the arena; null once the player's scoreboard has none, as
		// after elimination.
		return p.getScoreboard().getObjective("a");
	}

	@Test
	public void startWritesDefaultsAndKeepsSetValues() throws Exception{
		File config = new File("plugins/Floors/config.yml");
		String saved = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(saved, saved.contains("minPlayer: 8") && saved.contains("maxPlayer: 16") && saved.contains("number: 0"));
		// Rewriting the file with minPlayer 3 alone, then starting again, shows a set value kept
		// (3) and a missing one filled from its default (16).
		Files.write(config.toPath(), "The Floors:\n  options:\n    minPlayer: 3\n".getBytes("UTF-8"));
		main = (Main) Server.start().plugin;
		assertEquals(3, main.getConfig().getInt("The Floors.options.minPlayer"));
		assertEquals(16, main.getConfig().getInt("The Floors.options.maxPlayer"));
	}

	@Test
	public void helpNeedsThePermission(){
		server.command(op, "/floors");
		server.command(op, "/floors help");
		assertEquals(16, op.messages.size());
		assertEquals("§bhelp §d» Display this message", op.messages.get(14));
		Player p = server.join("P");
		server.command(p, "/floors create a");
		assertTrue(p.messages.isEmpty());
		assertNull(main.getConfig().getString("The Floors.a"));
	}

	@Test
	public void commandsCreateAddRemoveAndDeleteArenas(){
		server.command(op, "/floors create");
		assertEquals(PREFIX+"§cYou have to specify a name!", last(op));
		server.command(op, "/floors create a");
		server.command(op, "/floors create a");
		assertEquals(PREFIX+"§cThe arena §ea §calready exists!", last(op));
		assertEquals(1, main.getConfig().getInt("The Floors.number"));
		op.teleport(new Location(server.world, 3.7, 10, -2.5));
		server.command(op, "/floors add a");
		server.command(op, "/floors add a");
		// Block coordinates are floored: 3.7 gives 3 and -2.5 gives -3, not -2.
		assertEquals("3;10;-3", main.getConfig().getString("The Floors.a.2"));
		server.command(op, "/floors remove a");
		assertEquals(1, main.getConfig().getInt("The Floors.a.floors"));
		assertNull(main.getConfig().getString("The Floors.a.2"));
		server.command(op, "/floors remove a");
		server.command(op, "/floors remove a");
		assertEquals(PREFIX+"§cThere is no floor at the arena §ea§c!", last(op));
		server.command(op, "/floors delete a");
		assertEquals(0, main.getConfig().getInt("The Floors.number"));
		assertNull(main.getConfig().getString("The Floors.a"));
		server.command(op, "/floors delete a");
		assertEquals(PREFIX+"§cThe arena §ea §cdoesn't exist!", last(op));
	}

	@Test
	public void aFloorsSignForAnExistingArenaBecomesTheJoinSign(){
		Sign sign = (Sign) arena(1).getState();
		assertEquals("§9§lThe Floors|§aJoin: §ba|", sign.getLine(1)+"|"+sign.getLine(2)+"|"+sign.getLine(3));
		op.teleport(new Location(server.world, 1, 64, 0));
		// A sign naming b, an arena never created, keeps its typed lines.
		server.placeSign(op, "", "[Floors]", "b", "");
		assertEquals("[Floors]", ((Sign) server.world.getBlockAt(1, 64, 0).getState()).getLine(1));
	}

	@Test
	public void theJoinSignJoinsUntilTheArenaIsFull(){
		Block sign = arena(2);
		// minPlayer 3 above maxPlayer 2 keeps the countdown from starting, so C is turned away as
		// full, not as in game.
		main.getConfig().set("The Floors.options.minPlayer", 3);
		main.getConfig().set("The Floors.options.maxPlayer", 2);
		Player a = join(sign, "A");
		assertEquals(PREFIX+"§aYou joined the arena §ea§a!", a.messages.get(0));
		assertEquals(20, a.getLocation().getBlockY());
		join(sign, "B");
		assertEquals(PREFIX+"§eB §ajoined the game!", last(a));
		server.click(a, sign);
		assertEquals(PREFIX+"§cYou already joined a game!", last(a));
		assertEquals(PREFIX+"§cThe arena §ea §cis full!", last(join(sign, "C")));
	}

	@Test
	public void theCountdownStartsTheGameAfterSixtySeconds(){
		Block sign = arena(3);
		Player a = join(sign, "A");
		Player b = join(sign, "B");
		String thirty = PREFIX+"§aThe game begins in §e30 seconds§a!";
		// Tick 600 is one short of the 30-second notice; the next tick brings it.
		server.tick(600);
		assertFalse(a.messages.contains(thirty));
		server.tick(1);
		assertEquals(thirty, last(a));
		server.tick(599);
		assertFalse(a.messages.contains(PREFIX+"§aThe game begins!"));
		server.tick(1);
		assertTrue(a.messages.contains(PREFIX+"§aThe game begins!"));
		for(Player p : new Player[]{a, b}){
			assertEquals(DisplaySlot.SIDEBAR, sidebar(p).getDisplaySlot());
			// Both scores start at 3, the floor count of arena(3).
			assertEquals(3, sidebar(p).getScore("§7A").getScore());
			assertEquals(3, sidebar(p).getScore("§7B").getScore());
			ItemStack sword = p.getInventory().contents[0];
			assertEquals(Material.WOOD_SWORD, sword.getType());
			assertEquals(Integer.valueOf(1), sword.enchantments.get(Enchantment.DAMAGE_ALL));
			assertTrue(last(p).startsWith(PREFIX+"§bBonus received: "));
			assertNull(p.getInventory().contents[2]);
		}
		assertEquals(PREFIX+"§cThe arena §ea §cis already in game!", last(join(sign, "C")));
	}

	@Test
	public void deathsDropAFloorUntilTheLastPlayerWins(){
		Block sign = arena(2);
		Player a = join(sign, "A");
		Player b = join(sign, "B");
		Player c = join(sign, "C");
		server.tick(1221);
		// B's first death drops his score from 2 to 1. He respawns one floor down at y 10 with a
		// sword given again, since die clears the inventory. Killer A gets regeneration and a
		// bonus.
		server.die(b, a);
		assertEquals(1, sidebar(a).getScore("§7B").getScore());
		assertEquals(10, b.getLocation().getBlockY());
		assertEquals(Material.WOOD_SWORD, b.getInventory().contents[0].getType());
		assertEquals(PotionEffectType.REGENERATION, a.effects.get(0).getType());
		assertTrue(last(a).startsWith(PREFIX+"§bBonus received: "));
		// With score 1, this death eliminates B: his sidebar is gone and he is back at height 64.
		// The two left get the deathmatch notice, C is sent to y 20 and A's score falls to 0.
		server.die(b, a);
		assertEquals(PREFIX+"§cYou are eliminated! More skill next time.", last(b));
		assertNull(sidebar(b));
		assertEquals(64, b.getLocation().getBlockY());
		assertEquals(PREFIX+"§4Deathmatch! §cIf you die, you will be eliminated!", last(c));
		assertEquals(20, c.getLocation().getBlockY());
		assertEquals(0, sidebar(a).getScore("§7A").getScore());
		// A death with no killer leaves A last, and the win is broadcast, the console included.
		server.die(c, null);
		assertEquals(PREFIX+"§aThe player §bA §awon in the arena §ea§a!", last(server.console));
		assertEquals(64, a.getLocation().getBlockY());
		server.click(a, sign);
		assertEquals(PREFIX+"§aYou joined the arena §ea§a!", a.messages.get(a.messages.size()-2));
		join(sign, "D");
		a.messages.clear();
		// Cleared first so only the new round counts; as in the countdown case, 600 ticks are one
		// short of the 30-second notice.
		server.tick(600);
		assertFalse(a.messages.contains(PREFIX+"§aThe game begins in §e30 seconds§a!"));
	}

	@Test
	public void damageIsTakenOnlyInARunningGameAndHungerStaysFull(){
		Block sign = arena(1);
		Player a = join(sign, "A");
		join(sign, "B");
		// Before the start, the waiting player's damage is cancelled; op, in no game, is spared
		// too.
		assertFalse(server.damage(a, DamageCause.ENTITY_ATTACK));
		server.tick(1201);
		assertTrue(server.damage(a, DamageCause.ENTITY_ATTACK));
		assertFalse(server.damage(op, DamageCause.ENTITY_ATTACK));
		server.hunger(a);
		// Server.hunger offers 19; the plug-in cancelling it keeps 20.
		assertEquals(20, a.foodLevel);
	}

	@Test
	public void aQuitLeavesTheArena(){
		Block sign = arena(1);
		// minPlayer 3 keeps the first two players waiting in the lobby.
		main.getConfig().set("The Floors.options.minPlayer", 3);
		Player a = join(sign, "A");
		join(sign, "B");
		server.quit(a);
		assertEquals(Integer.valueOf(1), main.pl.get("a"));
		// Server.quit removed A from the online list; putting the same object back lets him click
		// again.
		server.players.add(a);
		server.click(a, sign);
		assertEquals(PREFIX+"§aYou joined the arena §ea§a!", a.messages.get(a.messages.size()-2));
		join(sign, "C");
		// C's join makes 3 players, so after 1201 ticks the game runs.
		server.tick(1201);
		server.quit(a);
		assertEquals(Integer.valueOf(2), main.pl.get("a"));
		// Quitting in game lowers the count from 3 to 2, zeroes A's score and drops him from hm.
		assertEquals(0, sidebar(a).getScore("§7A").getScore());
		assertNull(main.hm.get("A"));
	}

	@Test
	public void eachBonusRangeGivesItsItem(){
		Player p = server.join("P");
		// Twelve items fill slots 0 to 11 and two calls give none. With each item in the first
		// free slot, this reads as: -1 and 101 nothing, 0 and 15 a cake, 16 and 30 an iron sword,
		// 31 and 55 a fireball, 56 and 80 an ender pearl, 81 and 95 a potion, 96 and 100 a
		// firework.
		for(int i : new int[]{-1, 0, 15, 16, 30, 31, 55, 56, 80, 81, 95, 96, 100, 101}){
			new RandomBonus().getBonus(p, i);
		}
		Material[] types = new Material[14];
		Arrays.setAll(types, i -> p.getInventory().contents[i] == null ? null : p.getInventory().contents[i].getType());
		assertArrayEquals(new Material[]{Material.CAKE, Material.CAKE, Material.IRON_SWORD, Material.IRON_SWORD,
				Material.FIREBALL, Material.FIREBALL, Material.ENDER_PEARL, Material.ENDER_PEARL, Material.POTION,
				Material.POTION, Material.FIREWORK, Material.FIREWORK, null, null}, types);
		assertEquals(248, p.getInventory().contents[2].getDurability());
	}

	@Test
	public void bonusItemsWorkOnARightClickInAGame(){
		Block sign = arena(1);
		Player a = join(sign, "A");
		join(sign, "B");
		server.tick(1201);
		// Emptied so the three bonuses below land in slots 0 to 2.
		a.getInventory().clear();
		// L never joins, so his clicks do nothing.
		Player lobby = server.join("L");
		assertTrue(server.damage(a, DamageCause.FIRE));
		for(Player p : new Player[]{lobby, a}){
			new RandomBonus().getBonus(p, 0);
			// 0, 100 and 40 give the cake, the firework and the fireball, used from slots 0, 1 and
			// 2.
			new RandomBonus().getBonus(p, 100);
			new RandomBonus().getBonus(p, 40);
			for(int slot = 0; slot < 3; slot++){
				p.getInventory().held = slot;
				server.click(p, null);
			}
		}
		// Only A's clicks spawn, in slot order: the cake's TNT, then the fireball.
		assertArrayEquals(new Class<?>[]{TNTPrimed.class, Fireball.class},
				server.world.entities.stream().map(Object::getClass).toArray());
		assertNull(a.getInventory().contents[2]);
		// Once A has used the fireball, fire no longer hurts him, through the FIREBALL entry
		// InvClicker writes in bonus.
		assertFalse(server.damage(a, DamageCause.FIRE));
		assertEquals("0.0 2.0 0.0", a.velocity.toString());
		assertEquals(Material.FIREWORK, lobby.getInventory().contents[1].getType());
		// L's firework is not used up and his velocity stays zero.
		assertEquals("0.0 0.0 0.0", lobby.velocity.toString());
		a.getInventory().addItem(new ItemStack(Material.WOOD_SWORD));
		a.getInventory().held = 0;
		// A plain wooden sword carries no bonus name, so the click is left uncancelled.
		assertFalse(server.click(a, null).isCancelled());
	}
}
