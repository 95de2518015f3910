package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Нажата цифра: дописывает её (не больше 10) и снимает ошибку. Менеджер, onSuccess и режим
 * приходят от PinEntryContent, но ввод здесь не проверяется: PIN проверяет только submitPin, иначе
 * набор без отправки обходил бы счёт неудачных попыток.
 */
public final class DigitEntered extends Lambda implements Function1 {
    public final MutableHolder pinState;
    public final MutableHolder errorState;

    public DigitEntered(PinManager manager, Function0 onSuccess, MutableHolder pinState, MutableHolder errorState, MutableHolder modeState) {
        super(1);
        this.pinState = pinState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object digit) {
        String pin = (String) this.pinState.getValue();
        if (pin.length() < 10) {
            this.pinState.setValue(pin + digit);
        }
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
