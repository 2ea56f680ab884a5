package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the app's MVVMHabit fork: a command that views run through the binding adapters;
 * execute() runs a BindingAction, execute(T) a BindingConsumer.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
