/*
 * Replants mature crops broken with a replenish-enchanted tool, and stops hoes from breaking
 * immature crops. Three listeners cooperate. The left-click listener denies the interaction up
 * front. The break listener either stops the break or queues a fresh age-zero crop state per
 * dimension. The post-tick listener for that level drains the queue and places each seedling where
 * the block is now air and the state can survive. The static map is the only state shared between
 * the break and tick listeners.
 */
package com.miverix.replenish;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ReplenishMod.MODID)
public final class ReplenishMod {
    public static final String MODID = "replenish";

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Filled by onCropBreak and emptied by onLevelTick for the same dimension. A queued replant
     * therefore waits only until that level's next post-tick.
     */
    private static final Map<ResourceKey<Level>, List<PendingReplant>> PENDING_REPLANTS_BY_LEVEL =
            new HashMap<>();

    public ReplenishMod(FMLJavaModLoadingContext context) {
        PlayerInteractEvent.LeftClickBlock.BUS.addListener(this::preventBreakingImmatureCropsWithHoe);
        BlockEvent.BreakEvent.BUS.addListener(this::onCropBreak);
        TickEvent.LevelTickEvent.Post.BUS.addListener(this::onLevelTick);

        LOGGER.info("Replenish initialized");
    }

    /**
     * Handles only the START action. Creative players and non-hoe items are ignored, and denying
     * both block and item use stops the survival hoe swing on an unripe crop.
     */
    private void preventBreakingImmatureCropsWithHoe(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getAction() != PlayerInteractEvent.LeftClickBlock.Action.START) {
            return;
        }

        Player player = event.getEntity();
        if (player.isCreative() || !isHoe(player.getMainHandItem())) {
            return;
        }

        if (isImmatureCrop(event.getLevel().getBlockState(event.getPos()))) {
            event.setUseBlock(Result.DENY);
            event.setUseItem(Result.DENY);
        }
    }

    /**
     * Returning true stops the break, while false lets it proceed. Only server levels are handled,
     * because the replant queue is keyed by a server dimension.
     */
    private boolean onCropBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return false;
        }

        Player player = event.getPlayer();
        ItemStack tool = player.getMainHandItem();
        if (player.isCreative() || tool.isEmpty()) {
            return false;
        }

        BlockState state = event.getState();
        // An unripe crop hit with any hoe is protected whether or not the hoe carries replenish,
        // matching the left-click guard.
        if (isHoe(tool) && isImmatureCrop(state)) {
            return true;
        }

        Holder<Enchantment> replenish = ReplenishEnchantment.getHolder(level);
        // A level of zero or less means the tool does not carry the enchantment.
        if (replenish == null || EnchantmentHelper.getItemEnchantmentLevel(replenish, tool) <= 0) {
            return false;
        }

        // Null for non-crop blocks and unripe crops, so only fully grown crops are queued.
        BlockState replantedState = getReplantedState(state);
        if (replantedState == null) {
            return false;
        }

        // The block is still present during the break event, so replanting is deferred to the level tick.
        PENDING_REPLANTS_BY_LEVEL
                .computeIfAbsent(level.dimension(), ignored -> new ArrayList<>())
                .add(new PendingReplant(event.getPos().immutable(), replantedState));
        return false;
    }

    private void onLevelTick(TickEvent.LevelTickEvent.Post event) {
        if (!(event.level() instanceof ServerLevel level)) {
            return;
        }

        // Taking the list out of the map clears the queue in one step. Each queued replant is
        // therefore tried exactly once, even when it is skipped.
        List<PendingReplant> replants = PENDING_REPLANTS_BY_LEVEL.remove(level.dimension());
        if (replants == null || replants.isEmpty()) {
            return;
        }

        for (PendingReplant replant : replants) {
            // A non-air block means the crop was not actually removed or something else now
            // occupies the spot, so it is not overwritten.
            if (!level.getBlockState(replant.pos()).isAir()) {
                continue;
            }

            // Skips the spot if the ground below can no longer hold the crop.
            if (!replant.state().canSurvive(level, replant.pos())) {
                continue;
            }

            // Flag 3 combines neighbour updates (1) with sending the change to clients (2).
            level.setBlock(replant.pos(), replant.state(), 3);
        }
    }

    private static boolean isHoe(ItemStack stack) {
        return stack.is(ItemTags.HOES);
    }

    private static boolean isImmatureCrop(BlockState state) {
        if (state.getBlock() instanceof CropBlock cropBlock) {
            return !cropBlock.isMaxAge(state);
        }

        if (state.getBlock() instanceof NetherWartBlock) {
            return state.getValue(NetherWartBlock.AGE) < NetherWartBlock.MAX_AGE;
        }

        return false;
    }

    /**
     * A fully grown crop maps to its age-zero state, so wheat at its max age of 7 becomes
     * getStateForAge(0). Ripe nether wart maps to its default state, and anything else maps to
     * null.
     */
    private static BlockState getReplantedState(BlockState state) {
        if (state.getBlock() instanceof CropBlock cropBlock) {
            if (!cropBlock.isMaxAge(state)) {
                return null;
            }

            return cropBlock.getStateForAge(0);
        }

        if (state.getBlock() instanceof NetherWartBlock) {
            if (state.getValue(NetherWartBlock.AGE) < NetherWartBlock.MAX_AGE) {
                return null;
            }

            return state.getBlock().defaultBlockState();
        }

        return null;
    }

    /**
     * The position is made immutable before queuing, because it is stored until the next tick.
     */
    private record PendingReplant(BlockPos pos, BlockState state) {
    }
}
