package com.game.rummy7777.ui.playingscreen.model;

/**
 * One card of a hand or pile. The server names a card "suit-value-deck" ("k-5-0"); the suit int
 * is clover 0 (f), diamond 1 (c), spade 2 (k), hearts 3 (l), joker 4 (j), as the view models map
 * it. Cards sort by group number, then value, then suit.
 */
public class Item_Card implements Comparable<Item_Card> {

    private static final String[] SUIT_LETTERS = {"f", "c", "k", "l", "j"};

    private int cardColor;
    private int cardValue;
    private int deckNumber;
    private int groupNumber;

    public int getCardColor() {
        return cardColor;
    }

    public void setCardColor(int cardColor) {
        this.cardColor = cardColor;
    }

    public int getCardValue() {
        return cardValue;
    }

    public void setCardValue(int cardValue) {
        this.cardValue = cardValue;
    }

    public int getDeckNumber() {
        return deckNumber;
    }

    public void setDeckNumber(int deckNumber) {
        this.deckNumber = deckNumber;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /** The suit letter the server uses; "j" for the joker and any unknown suit. */
    public String getCardColorStr1() {
        return cardColor >= 0 && cardColor < SUIT_LETTERS.length ? SUIT_LETTERS[cardColor] : "j";
    }

    public String getCardColorStr() {
        return getCardColorStr1();
    }

    /** The card as the server names it, e.g. "k-5-0". */
    public String getCardString() {
        return getCardColorStr1() + "-" + cardValue + "-" + deckNumber;
    }

    /** The drawable of the card face, e.g. "k_5". */
    public String getDrawableCardName() {
        return getCardColorStr1() + "_" + cardValue;
    }

    @Override
    public int compareTo(Item_Card other) {
        if (groupNumber != other.groupNumber) return Integer.compare(groupNumber, other.groupNumber);
        if (cardValue != other.cardValue) return Integer.compare(cardValue, other.cardValue);
        return Integer.compare(cardColor, other.cardColor);
    }

    /** Cards are the same card when suit, value and deck match (the group is where it lies, not what it is). */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Item_Card)) return false;
        Item_Card c = (Item_Card) o;
        return cardColor == c.cardColor && cardValue == c.cardValue && deckNumber == c.deckNumber;
    }

    @Override
    public int hashCode() {
        return (cardColor * 31 + cardValue) * 31 + deckNumber;
    }

    @Override
    public String toString() {
        return getCardString();
    }
}
