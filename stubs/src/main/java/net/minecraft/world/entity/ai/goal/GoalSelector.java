// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  Map<Goal, Integer> priorities = new LinkedHashMap<>();
  Set<Goal> running = new HashSet<>();
  Map<Goal.Flag, Goal> holders = new EnumMap<>(Goal.Flag.class);
  public void m_25352_(int priority, Goal goal) { priorities.put(goal, priority); }
  public void m_25373_() {
    for (Goal goal : priorities.keySet()) if (running.contains(goal) && !goal.m_8045_()) stop(goal);
    priorities.forEach((goal, priority) -> {
      // The stub hands a flag to any higher-priority goal, whereas the game also lets a running
      // goal refuse interruption.
      if (!running.contains(goal) && goal.flags.stream().allMatch(f -> !holders.containsKey(f) || priorities.get(holders.get(f)) > priority) && goal.m_8036_()) {
        goal.flags.forEach(f -> {
          if (holders.containsKey(f)) stop(holders.get(f));
          holders.put(f, goal);
        });
        running.add(goal);
        goal.m_8056_();
      }
    });
    for (Goal goal : priorities.keySet()) if (running.contains(goal)) goal.m_8037_();
  }
  void stop(Goal goal) { running.remove(goal); holders.values().removeIf(goal::equals); goal.m_8041_(); }
}
