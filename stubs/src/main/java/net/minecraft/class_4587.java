// Stand-in for net.minecraft.client.util.math.MatrixStack (Minecraft 1.20.1).
package net.minecraft;

import java.util.NoSuchElementException;

public class class_4587 {
    private int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        if (depth == 0) throw new NoSuchElementException();
        depth--;
    }

    /**
     * Ignored here; MatrixStack translates the top matrix.
     */
    public void method_22904(double x, double y, double z) {
    }

    public void method_46416(float x, float y, float z) {
    }

    public void method_22905(float x, float y, float z) {
    }
}
