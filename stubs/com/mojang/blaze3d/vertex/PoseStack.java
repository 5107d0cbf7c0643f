// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new double[3]); }

    /**
     * Keeps only a translation per pose, not Minecraft's full matrices.
     */
    public void m_85836_() { poses.push(poses.peek().clone()); }

    public void m_85837_(double x, double y, double z) {
        double[] pose = poses.peek();
        pose[0] += x;
        pose[1] += y;
        pose[2] += z;
    }

    public void m_85849_() { poses.pop(); }

    public double[] offset() { return poses.peek(); }
}
