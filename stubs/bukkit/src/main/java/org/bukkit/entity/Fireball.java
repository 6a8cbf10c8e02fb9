// Stand-in for the Bukkit API: a launched fireball, kept in its world's entities.
package org.bukkit.entity;

public class Fireball {
}
