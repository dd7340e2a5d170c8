/*
 * A pathfinding mob with only the parent constructor; in the tests it is the spider's non-player
 * target.
 */
package dev.dh.arthropocolypse.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Prairie_Grasshopper extends PathfinderMob {
    public Prairie_Grasshopper(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
}
