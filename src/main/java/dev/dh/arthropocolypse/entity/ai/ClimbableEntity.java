/*
 * An abstract pathfinding mob whose m_6147_ returns its f_19862_ field unchanged, so it counts as
 * climbing exactly while that flag is set.
 */
package dev.dh.arthropocolypse.entity.ai;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class ClimbableEntity extends PathfinderMob {
    public ClimbableEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public boolean m_6147_() {
        return this.f_19862_;
    }
}
