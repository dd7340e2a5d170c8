/*
 * A monster with only the parent constructor; the tests expect ten of them when the spider dies.
 */
package dev.dh.arthropocolypse.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Scarab extends Monster {
    public Scarab(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
}
