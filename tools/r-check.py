#!/usr/bin/env python3
"""Checks every hand-kept R.java against the ids aapt assigned, then deletes aapt's copy.

usage: r-check.py <aapt gen dir> <src/main/java> <package> [<package> ...]
A field of the hand-kept R whose resource aapt also made must have aapt's value; fields whose
resource the app does not ship are left alone, and so are styleable
indices (the hand-kept arrays and indices agree with each other). R.ViewIds / R.ViewId are names of R.id.
"""
import os
import re
import sys

ALIASES = {"ViewIds": "id", "ViewId": "id", "Id": "id"}


def fields(path):
    """{(type, name): value} of the int fields of an R.java."""
    out, cls = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static (final )?class (\w+)", line)
        if m:
            cls = ALIASES.get(m.group(2), m.group(2))
            continue
        m = re.match(r"\s*public static (final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and cls:
            out[(cls, m.group(2))] = int(m.group(3), 0)
    return out


def main():
    gen, src, packages = sys.argv[1], sys.argv[2], sys.argv[3:]
    bad = []
    for pkg in packages:
        rel = pkg.replace(".", "/") + "/R.java"
        made = fields(os.path.join(gen, rel))
        for key, value in sorted(fields(os.path.join(src, rel)).items()):
            if key[0] != "styleable" and key in made and made[key] != value:
                bad.append("  %s.R.%s.%s = 0x%08x; aapt assigned 0x%08x" % (pkg, key[0], key[1], value, made[key]))
        os.remove(os.path.join(gen, rel))
    if bad:
        print("r-check: hand-kept R.java disagrees with aapt (run tools/public-xml.py):", file=sys.stderr)
        print("\n".join(bad), file=sys.stderr)
        sys.exit(1)


main()
