package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the app's MVVMHabit fork: a command body with one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
