// Stand-in for the Bukkit API: a block holds its state, a Sign once one is placed.
package org.bukkit.block;

public class Block {
	public BlockState state = new BlockState();

	public BlockState getState(){
		return state;
	}
}
