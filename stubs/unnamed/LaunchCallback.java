// Stand-in for rememberLauncherForActivityResult's DisposableEffect body (tag 0): registers with the registry, unregisters on dispose.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class LaunchCallback implements Function1 {
    public final RegistryHolderLauncher holder;
    public final ResultRegistry registry;
    public final String key;
    public final PickerContract contract;
    public final MutableStateHolder currentOnResult;
    public final byte kind;

    public LaunchCallback(RegistryHolderLauncher holder, ResultRegistry registry, String key, PickerContract contract, MutableStateHolder currentOnResult, byte kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        registry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result));
        holder.registry = registry;
        holder.key = key;
        return (DisposableEffectResult) holder::unregister;
    }
}
