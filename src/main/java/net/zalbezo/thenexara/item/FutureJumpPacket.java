/*
 * A payload-free packet whose server-side handler turns the sender's held TIME_REWIND_SWORD into a
 * large world change. encode and decode carry no data, so the packet itself is only a trigger.
 * handle queues one job that checks the sender and item, then applies effects, particles and
 * sounds. The job starts a background thread that schedules repeated time jumps back onto the
 * server executor. It then rewrites sampled ground blocks in a 201 by 201 area and calls
 * buildMiniHouse in front of the player.
 */
package net.zalbezo.thenexara.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

public class FutureJumpPacket {

    /**
     * The packet has no fields, so nothing is written and decode reads nothing back.
     */
    public static void encode(FutureJumpPacket msg, FriendlyByteBuf buf) {
    }

    public static FutureJumpPacket decode(FriendlyByteBuf buf) {
        return new FutureJumpPacket();
    }

    public static void handle(FutureJumpPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The whole effect runs inside enqueueWork, so the world is touched on the thread that
        // runs queued work rather than the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender == null) return;

            ItemStack mainHandItem = sender.m_21120_(InteractionHand.MAIN_HAND);
            // Only the exact registered item passes this check. Any other stack ends the job
            // before any change is made.
            if (mainHandItem.m_41720_() != ModItems.TIME_REWIND_SWORD.get()) return;

            ServerLevel level = (ServerLevel) sender.m_9236_();
            BlockPos center = sender.m_20183_();

            // Unless sender.m_7500_() is true, the main-hand slot is replaced with
            // ItemStack.f_41583_.
            if (!sender.m_7500_()) {
                sender.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }

            // All three effects last 100 ticks at amplifier 0, with the two boolean flags set to
            // false.
            sender.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
            sender.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
            sender.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 0, false, false));

            level.m_8767_(ParticleTypes.f_123748_, sender.m_20185_(), sender.m_20186_() + 1.2, sender.m_20189_(), 200, 0.4, 0.6, 0.4, 0.15);
            level.m_8767_(ParticleTypes.f_123747_, sender.m_20185_(), sender.m_20186_() + 1.5, sender.m_20189_(), 30, 0.2, 0.2, 0.2, 0.0);

            level.m_5594_(null, center, SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0f, 0.5f);
            level.m_5594_(null, center, SoundEvents.f_11894_, SoundSource.PLAYERS, 0.7f, 0.1f);
            level.m_5594_(null, center, SoundEvents.f_11738_, SoundSource.PLAYERS, 1.2f, 0.5f);

            // Advance the day time step by step, each step run on the server thread
            new Thread(() -> {
                try {
                    // 60 steps of 12000 add 720,000 ticks in total, which is 30 whole 24,000-tick
                    // days. Each queued lambda reads the current value when it runs, so the steps
                    // add up instead of overwriting each other.
                    for (int i = 0; i < 60; i++) {
                        level.m_7654_().execute(() -> {
                            level.m_8615_(level.m_46468_() + 12000L);
                        });
                        Thread.sleep(20L);
                    }
                } catch (Exception e) {
                }
            }).start();

            int r = 100;
            // The box spans -100 to 100 on x and z and -2 to 2 on y, which is 201 × 201 × 5 =
            // 202,005 positions.
            for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-r, -2, -r), center.m_7918_(r, 2, r))) {
                // Only positions whose roll is at most 0.3 go on, so about 30% of the box is
                // examined.
                if (level.f_46441_.m_188501_() > 0.3f) continue;

                BlockState state = level.m_8055_(pos);
                BlockState above = level.m_8055_(pos.m_7494_());

                if (state.m_60713_(Blocks.f_50440_) && above.m_60795_()) {
                    float chance = level.f_46441_.m_188501_();

                    // A second roll picks the outcome: below 0.08 grows a sapling, 0.08 up to 0.40
                    // places one of two blocks above, and the remaining 60% changes nothing.
                    if (chance < 0.08f) {
                        BlockPos saplingPos = pos.m_7494_();

                        // Clear room above the sapling so it can grow
                        for (int y = 1; y <= 6; y++) {
                            level.m_7731_(saplingPos.m_6630_(y), Blocks.f_50016_.m_49966_(), 3);
                        }

                        // One in five saplings uses the first state and the rest use the second.
                        BlockState saplingType = level.f_46441_.m_188501_() < 0.2f
                                ? Blocks.f_50747_.m_49966_()
                                : Blocks.f_50746_.m_49966_();

                        level.m_7731_(saplingPos, saplingType, 3);

                        // Up to 8 growth calls are made. The loop stops as soon as the block is no
                        // longer a SaplingBlock, so a tree that has already grown is not grown
                        // again.
                        for (int j = 0; j < 8; j++) {
                            BlockState current = level.m_8055_(saplingPos);
                            if (current.m_60734_() instanceof BonemealableBlock growable) {
                                growable.m_214148_(level, level.f_46441_, saplingPos, current);
                            }

                            if (!(level.m_8055_(saplingPos).m_60734_() instanceof SaplingBlock)) {
                                break;
                            }
                        }
                    } else if (chance < 0.40f) {
                        // A coin flip from the level's random source picks between the two block
                        // states.
                        level.m_7731_(pos.m_7494_(), level.f_46441_.m_188499_() ? Blocks.f_50034_.m_49966_() : Blocks.f_50035_.m_49966_(), 3);
                    }
                }
            }

            // The house is centred 6 blocks ahead of the player, the way the player faces.
            BlockPos housePos = center.m_5484_(sender.m_6350_(), 6);
            buildMiniHouse(level, housePos);

            sender.m_5661_(Component.m_237113_("§2§l[Time Warp] §aThe future has arrived..."), true);
            level.m_5594_(null, center, SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0f, 1.0f);
        });
        // The packet is marked handled at once, before the queued job has run.
        ctx.get().setPacketHandled(true);
    }

    /**
     * Clears a 5×5×5 space, lays a 3×3 floor one block below, and raises the 8-block ring around
     * the centre three blocks high (24 blocks). It then caps the space with a 5×5 layer at y+3,
     * leaving y+4 as cleared air. The last four writes overwrite wall blocks: the two at (0,0,1)
     * and (0,1,1) are set back to the cleared state to make an opening, and the two at (±1,1,0)
     * get a different state. The centre column stays as cleared space.
     */
    private static void buildMiniHouse(ServerLevel level, BlockPos pos) {
        for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-2, 0, -2), pos.m_7918_(2, 4, 2))) {
            level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                level.m_7731_(pos.m_7918_(x, -1, z), Blocks.f_50652_.m_49966_(), 3);
                for (int y = 0; y <= 2; y++) {
                    if (x == -1 || x == 1 || z == -1 || z == 1) {
                        level.m_7731_(pos.m_7918_(x, y, z), Blocks.f_50705_.m_49966_(), 3);
                    }
                }
            }
        }
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                level.m_7731_(pos.m_7918_(x, 3, z), Blocks.f_50398_.m_49966_(), 3);
            }
        }
        level.m_7731_(pos.m_7918_(0, 0, 1), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(pos.m_7918_(0, 1, 1), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(pos.m_7918_(1, 1, 0), Blocks.f_50185_.m_49966_(), 3);
        level.m_7731_(pos.m_7918_(-1, 1, 0), Blocks.f_50185_.m_49966_(), 3);
    }
}
