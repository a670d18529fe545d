package fontprovider;

/** Stand-in: emoji2's FontRequestEmojiCompatConfig.FontProviderHelper. */
public class FontContractHelper {
}
