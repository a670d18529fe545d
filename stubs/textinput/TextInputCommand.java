package textinput;

/** Stand-in: Compose's TextInputServiceAndroid.TextInputCommand. */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
