/*
 * Starts the mod once, then breaks crops in a level through the event buses and checks what the
 * mod's listeners leave behind. Each test plants crops on farmland in a row along x and breaks
 * them as players holding a hoe with a chosen Replenish level. Where a replant is expected, the
 * test ticks the level before checking.
 */
package com.miverix.replenish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReplenishModTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty level,
     * while the static buses keep their listeners across tests.
     */
    private final ServerLevel level = new ServerLevel("overworld");

    /**
     * Runs once before all tests, so the mod is constructed a single time.
     */
    @BeforeClass
    public static void startMod() {
        ReplenishExample.main(new String[0]);
    }

    private Player farmer(int replenishLevel) {
        // A level of 0 still puts an entry in the map, and the lookup returns 0 as it would for an
        // unenchanted hoe.
        return new Player(false, new ItemStack(ItemTags.HOES, Map.of(ReplenishEnchantment.getHolder(level), replenishLevel)));
    }

    private BlockPos plant(int x, BlockState crop) {
        BlockPos pos = new BlockPos(x, 1, 0);
        // Farmland goes in first so that the block below the crop is not air.
        level.setBlock(pos.below(), Block.FARMLAND.defaultBlockState(), 3);
        level.setBlock(pos, crop, 3);
        return pos;
    }

    @Test
    public void hoeNeverBreaksImmatureCrop() {
        BlockState young = Block.WHEAT.getStateForAge(6);
        BlockPos pos = plant(0, young);
        // Slots 0 and 1 receive the use-block and use-item results.
        Result[] results = new Result[2];
        LeftClickBlock.BUS.post(new LeftClickBlock(farmer(1), level, pos, LeftClickBlock.Action.START, results));
        // Age 6 is one short of wheat's max age of 7.
        assertArrayEquals(new Result[] {Result.DENY, Result.DENY}, results);
        level.destroyBlock(pos, farmer(1));
        assertEquals(young, level.getBlockState(pos));
    }

    @Test
    public void replenishReplantsRipeCropsOneTickLater() {
        BlockPos wheat = plant(0, Block.WHEAT.getStateForAge(7));
        BlockPos wart = plant(1, new BlockState(Block.NETHER_WART, 3));
        BlockPos plain = plant(2, Block.WHEAT.getStateForAge(7));
        level.destroyBlock(wheat, farmer(1));
        level.destroyBlock(wart, farmer(1));
        // Level 0 means no Replenish, so this plot must stay air.
        level.destroyBlock(plain, farmer(0));
        level.tick();
        assertEquals(Block.WHEAT.getStateForAge(0), level.getBlockState(wheat));
        // Nether wart is broken at age 3, its MAX_AGE, and must come back at age 0.
        assertEquals(Block.NETHER_WART.defaultBlockState(), level.getBlockState(wart));
        assertTrue(level.getBlockState(plain).isAir());
    }

    @Test
    public void noReplantWhereTheSoilIsGone() {
        BlockPos wheat = plant(0, Block.WHEAT.getStateForAge(7));
        level.destroyBlock(wheat, farmer(1));
        // The soil is removed after the break but before the tick, leaving air below the crop.
        level.setBlock(wheat.below(), Block.AIR.defaultBlockState(), 3);
        level.tick();
        assertTrue(level.getBlockState(wheat).isAir());
    }
}
