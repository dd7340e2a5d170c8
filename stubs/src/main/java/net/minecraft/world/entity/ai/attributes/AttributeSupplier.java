// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

public class AttributeSupplier extends HashMap<Attribute, AttributeInstance> {
  public static class Builder {
    AttributeSupplier supplier = new AttributeSupplier();
    public Builder m_22268_(Attribute attribute, double value) { supplier.put(attribute, new AttributeInstance(value)); return this; }
    public AttributeSupplier m_22265_() { return supplier; }
  }
}
