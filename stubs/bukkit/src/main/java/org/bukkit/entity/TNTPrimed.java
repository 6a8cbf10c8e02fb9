// Stand-in for the Bukkit API: a lit TNT, kept in its world's entities.
package org.bukkit.entity;

public class TNTPrimed {
}
