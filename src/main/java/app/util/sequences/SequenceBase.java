package app.util.sequences;

import kotlin.sequences.DropTakeSequence;

/**
 * Declares no members of its own. All behaviour comes from DropTakeSequence.
 */
public abstract class SequenceBase implements DropTakeSequence {}
