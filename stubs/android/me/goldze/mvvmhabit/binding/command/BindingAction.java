package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the app's MVVMHabit fork: a command body without argument.
 */
public interface BindingAction {
    void call();
}
