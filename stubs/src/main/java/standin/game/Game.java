// Stand-in for Minecraft 1.16.5 (the game): a server world with its client copy, a player in each, game ticks, and the
// commands a player types, each doing what the game does when a player acts and printing what the game would show.
package standin.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ResourceLocationException;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each command acts on the server world and player, and sync then copies the server player's
 * inventory and open container slots to the client player, which the screen reads. Unlike the
 * game, only the 36 main inventory slots are copied, not the armor or offhand slots.
 */
public class Game {
    public final ClientWorld clientWorld = new ClientWorld();
    public final ServerWorld world = new ServerWorld(clientWorld);
    public final ServerPlayerEntity player = new ServerPlayerEntity(world);
    public final ClientPlayerEntity clientPlayer = new ClientPlayerEntity(clientWorld);
    private final Minecraft minecraft = Minecraft.getInstance();
    private final Random random = new Random();

    public Game() {
        minecraft.world = clientWorld;
        minecraft.player = clientPlayer;
        minecraft.currentScreen = null;
        player.setPosition(0.5, 64, 0.5);
    }

    // Runs one command line; answers false for "quit".
    public boolean run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "give": give(item(args[1]), args.length > 2 ? number(args[2]) : 1); break;
                case "place": place(pos(args, 1), direction(args[4])); break;
                case "open": open(pos(args, 1)); break;
                case "screen": drawScreen(); break;
                case "put": put(number(args[1]), new ItemStack(item(args[2]), number(args[3]))); break;
                case "shift": shift(number(args[1])); break;
                case "close": close("Closed"); break;
                case "tick": tick(args.length > 1 ? number(args[1]) : 1); break;
                case "show": show(pos(args, 1)); break;
                case "break": breakBlock(pos(args, 1)); break;
                case "insert": insert(pos(args, 1), direction(args[4]), new ItemStack(item(args[5]), number(args[6]))); break;
                case "extract": extract(pos(args, 1), direction(args[4]), number(args[5])); break;
                case "tp": player.setPosition(number(args[1]), number(args[2]), number(args[3])); System.out.println("Moved to " + args[1] + " " + args[2] + " " + args[3]); break;
                case "sneak": player.setSneaking("on".equals(args[1])); System.out.println("Sneaking " + ("on".equals(args[1]) ? "on" : "off")); break;
                case "use": use(); break;
                case "tooltip": tooltip(); break;
                case "world": System.out.println("Day time " + world.func_72820_D() + ", " + (world.func_72896_J() ? "raining" : "clear")); break;
                case "info": info(item(args[1])); break;
                case "tab": tab(args[1]); break;
                case "quit": return false;
                default: System.out.println("Unknown command: " + args[0]);
            }
        } catch (CommandException exception) {
            System.out.println(exception.getMessage());
        } catch (ArrayIndexOutOfBoundsException exception) {
            System.out.println("Missing arguments for " + args[0]);
        }
        sync();
        return true;
    }

    private void give(Item item, int count) {
        player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
        System.out.println("Holding " + held());
    }

    private void place(BlockPos pos, Direction facing) {
        ItemStack held = held();
        if (!(held.func_77973_b() instanceof BlockItem)) throw new CommandException("Not holding a block: " + held);
        if (facing.func_176740_k() == Direction.Axis.Y) throw new CommandException("Facing must be north, south, east or west");
        player.setHorizontalFacing(facing);
        if (((BlockItem) held.func_77973_b()).place(new BlockItemUseContext(world, player, pos))) {
            held.func_190918_g(1);
            System.out.println("Placed " + world.func_180495_p(pos) + (world.func_175625_s(pos) != null ? " with a block entity" : ""));
        } else {
            System.out.println("Could not place " + held + " at " + pos);
        }
    }

    // A right click reaches the block on both sides, as in the game.
    private void open(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // Unlike the game, the block is always activated, even when the player sneaks while
        // holding an item, and the hit result passed is null rather than the clicked face and
        // point.
        state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, null);
        BlockState clientState = clientWorld.func_180495_p(pos);
        clientState.func_177230_c().func_225533_a_(clientState, clientWorld, pos, clientPlayer, Hand.MAIN_HAND, null);
        if (minecraft.currentScreen == null) System.out.println("Nothing opened at " + pos);
        else drawScreen();
    }

    private void drawScreen() {
        Screen screen = minecraft.currentScreen;
        if (screen == null) throw new CommandException("No screen open");
        sync();
        System.out.println("Screen '" + screen.getTitle().getString() + "'");
        printSlots(clientPlayer.openContainer);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
    }

    private void printSlots(Container container) {
        List<Slot> slots = container.field_75151_b;
        for (int index = 0; index < slots.size() - 36; index++) {
            Slot slot = slots.get(index);
            System.out.println("slot " + index + " at " + slot.xPos + " " + slot.yPos + ": " + describe(slot.func_75211_c()));
        }
    }

    private void put(int index, ItemStack stack) {
        Slot slot = slot(index);
        // Unlike a click in the game, the whole stack goes into the slot without being cut down to
        // the slot's stack limit.
        if (slot.isItemValid(stack)) {
            slot.func_75215_d(stack);
            System.out.println("Slot " + index + " holds " + describe(slot.func_75211_c()));
        } else {
            System.out.println("Slot " + index + " refused " + stack);
        }
    }

    // The game's shift-click: the container moves the stack again while it answers a stack of the slot's item.
    private void shift(int index) {
        // In the game a shift-click gives nothing when the slot's canTakeStack refuses the player;
        // here the container moves the stack regardless.
        Slot slot = slot(index);
        ItemStack moved = player.openContainer.func_82846_b(player, index);
        while (!moved.func_190926_b() && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) {
            moved = player.openContainer.func_82846_b(player, index);
        }
        printSlots(player.openContainer);
        for (int i = 0; i < 36; i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b()) System.out.println("inventory " + i + ": " + stack);
        }
    }

    private void close(String why) {
        if (player.openContainer == null) throw new CommandException("No container open");
        System.out.println(why + " '" + minecraft.currentScreen.getTitle().getString() + "'");
        // The game never leaves the container null: on closing it calls onContainerClosed, so
        // slots such as a crafting grid give back their items, and then switches back to the
        // player's own inventory container.
        player.openContainer = null;
        clientPlayer.openContainer = null;
        minecraft.currentScreen = null;
    }

    // Each tick ticks the block entities of both worlds and the day time, and closes a container the player can no
    // longer use.
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            clientWorld.tickTileEntities();
            if (player.openContainer != null && !player.openContainer.func_75145_c(player)) close("Out of reach: closed");
            sync();
        }
        System.out.println("Ran " + ticks + " tick" + (ticks == 1 ? "" : "s"));
    }

    private void show(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        System.out.println(state + ", light " + state.func_177230_c().getLightValue(state, world, pos));
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof IInventory) {
            IInventory inventory = (IInventory) tileEntity;
            for (int slot = 0; slot < inventory.func_70302_i_(); slot++) System.out.println("slot " + slot + ": " + describe(inventory.func_70301_a(slot)));
        }
        BlockState clientState = clientWorld.func_180495_p(pos);
        clientState.func_177230_c().func_180655_c(clientState, clientWorld, pos, random);
    }

    private void breakBlock(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) throw new CommandException("Nothing to break at " + pos);
        // Unlike breaking in the game, no loot is dropped and the held tool is neither used nor
        // damaged.
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        System.out.println("Broke " + state.func_177230_c().getRegistryName());
    }

    // What a hopper or pipe on that side pushes in: the stack goes into the side's slots in order.
    private void insert(BlockPos pos, Direction side, ItemStack stack) {
        IItemHandler handler = handler(pos, side);
        for (int slot = 0; handler != null && slot < handler.getSlots(); slot++) stack = handler.insertItem(slot, stack, false);
        System.out.println("Left over: " + describe(stack));
    }

    // What a hopper or pipe on that side pulls out: from the first of the side's slots that gives something.
    private void extract(BlockPos pos, Direction side, int count) {
        IItemHandler handler = handler(pos, side);
        ItemStack taken = ItemStack.field_190927_a;
        for (int slot = 0; handler != null && slot < handler.getSlots() && taken.func_190926_b(); slot++) taken = handler.extractItem(slot, count, false);
        System.out.println("Extracted: " + describe(taken));
    }

    private IItemHandler handler(BlockPos pos, Direction side) {
        TileEntity tileEntity = world.func_175625_s(pos);
        return tileEntity == null ? null : tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side).orElse(null);
    }

    // Using the held item reaches it on both sides; the hand then holds the stack the server's use answers.
    private void use() {
        ItemStack held = held();
        held.func_77973_b().func_77659_a(clientWorld, clientPlayer, Hand.MAIN_HAND);
        ActionResult<ItemStack> result = held.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        player.field_71071_by.field_70462_a.set(0, result.getResult());
    }

    private void tooltip() {
        List<ITextComponent> lines = new ArrayList<>();
        // In the game a tooltip is built on the client, with the client world and a tooltip flag;
        // here the server world and a null flag are passed.
        held().func_77973_b().func_77624_a(held(), world, lines, null);
        if (lines.isEmpty()) System.out.println("No tooltip lines");
        lines.forEach(line -> System.out.println("[tooltip] " + line.getString()));
    }

    private void info(Item item) {
        ItemGroup group = item.getGroup();
        System.out.println(item + ", tab " + (group == null ? "none" : group.getLabel()) + ", durability " + item.getMaxDamage());
        Ingredient repair = null;
        if (item instanceof ArmorItem) {
            ArmorItem armor = (ArmorItem) item;
            System.out.println("armor for " + armor.getEquipmentSlot().name().toLowerCase(Locale.ROOT) + ", protection " + armor.getDamageReduceAmount()
                    + ", toughness " + armor.getArmorMaterial().func_200901_e() + ", knockback resistance " + armor.getArmorMaterial().func_230304_f_());
            repair = armor.getArmorMaterial().func_200898_c();
        } else if (item instanceof TieredItem) {
            TieredItem tool = (TieredItem) item;
            System.out.println("attack damage " + tool.getAttackDamage() + ", attack speed " + tool.getAttackSpeed() + ", harvest level "
                    + tool.getTier().func_200925_d() + ", mining speed " + tool.getTier().func_200928_b());
            repair = tool.getTier().func_200924_f();
        }
        if (repair != null) {
            for (ItemStack stack : repair.getMatchingStacks()) System.out.println("repaired by " + stack.func_77973_b());
        }
    }

    private void tab(String label) {
        for (ItemGroup group : ItemGroup.GROUPS) {
            if (!group.getLabel().equals(label)) continue;
            System.out.println("Tab " + label + ", icon " + group.func_78016_d().func_77973_b());
            ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == group).forEach(item -> System.out.println("  " + item));
            return;
        }
        System.out.println("Unknown tab: " + label);
    }

    // What the server sends the client: the player's inventory and the open container's slots.
    private void sync() {
        for (int slot = 0; slot < 36; slot++) clientPlayer.field_71071_by.field_70462_a.set(slot, player.field_71071_by.func_70301_a(slot).func_77946_l());
        if (player.openContainer != null && clientPlayer.openContainer != null) {
            for (int slot = 0; slot < player.openContainer.field_75151_b.size(); slot++) {
                clientPlayer.openContainer.field_75151_b.get(slot).func_75215_d(player.openContainer.field_75151_b.get(slot).func_75211_c().func_77946_l());
            }
        }
    }

    private ItemStack held() {
        return player.func_184586_b(Hand.MAIN_HAND);
    }

    private Slot slot(int index) {
        if (player.openContainer == null) throw new CommandException("No container open");
        if (index < 0 || index >= player.openContainer.field_75151_b.size()) throw new CommandException("No slot " + index);
        return player.openContainer.field_75151_b.get(index);
    }

    private static String describe(ItemStack stack) {
        return stack.func_190926_b() ? "empty" : stack.toString();
    }

    private static Item item(String id) {
        try {
            ResourceLocation name = new ResourceLocation(id);
            if (ForgeRegistries.ITEMS.containsKey(name)) return ForgeRegistries.ITEMS.getValue(name);
        } catch (ResourceLocationException exception) {
            // an id with characters no item has is unknown too
        }
        throw new CommandException("Unknown item: " + id);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException exception) {
            throw new CommandException("Bad number: " + text);
        }
    }

    private static BlockPos pos(String[] args, int first) {
        return new BlockPos(number(args[first]), number(args[first + 1]), number(args[first + 2]));
    }

    private static Direction direction(String name) {
        for (Direction direction : Direction.values()) {
            if (direction.toString().equals(name)) return direction;
        }
        throw new CommandException("Unknown direction: " + name);
    }

    private static final class CommandException extends RuntimeException {
        private CommandException(String message) {
            super(message);
        }
    }
}
