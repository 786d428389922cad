#!/usr/bin/env python3
"""Pins the ids of the hand-kept R.java files of the tree, for resources that exist.

  pin-ids.py pin RESOURCES_AP PUBLIC_XML R.java...   writes public.xml for aapt's second pass
  pin-ids.py check GENERATED_R R.java...             fails when a kept id differs from aapt's
Resource names come from `aapt dump resources` (R field names lose the dots of style names).
aapt v1 must give attr the first type id (0x7f01), where the hand-kept files (aapt2's layout) have
anim, and attr 0x7f04: these two types can't be pinned, and are left out of the check."""
import re
import subprocess
import sys


UNPINNABLE = ("styleable", "attr", "anim")


def kept(paths):
    out = {}
    for path in paths:
        cls = None
        for line in open(path):
            m = re.search(r"class (\w+)", line)
            if m:
                cls = m.group(1)
            m = re.search(r"(?:int\s+)?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and cls not in UNPINNABLE:
                out[(cls, m.group(1))] = int(m.group(2), 0)
    return out


def pin(apk, public_xml, paths):
    names = {}
    dump = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.\-]+)", dump):
        names[(m.group(1), re.sub(r"[.\-]", "_", m.group(2)))] = m.group(2)
    lines = []
    for (cls, field), value in sorted(kept(paths).items()):
        name = names.get((cls, field))
        if name:
            lines.append(f'  <public type="{cls}" name="{name}" id="{value:#010x}"/>')
            if cls == "id":  # an id that only a layout makes (@+id) must also be declared
                lines.append(f'  <item type="id" name="{name}"/>')
    open(public_xml, "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    print(f"pin-ids: {len(lines)} hand-kept ids pinned")


def check(generated, paths):
    gen = kept([generated])
    bad = [f"R.{c}.{n}: kept {v:#x}, aapt {gen[(c, n)]:#x}"
           for (c, n), v in kept(paths).items() if (c, n) in gen and gen[(c, n)] != v]
    if bad:
        sys.exit("resource ids differ from the hand-kept R.java files:\n  " + "\n  ".join(bad))
    print("pin-ids: the hand-kept R ids of every existing resource match aapt")


if __name__ == "__main__":
    if sys.argv[1] == "pin":
        pin(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        check(sys.argv[2], sys.argv[3:])
